/*
 * Handles a tap on the generate button by comparing the gem balance with the cost. Users who
 * cannot pay are sent to the gem store if VIP, otherwise to the subscription page. Users who can
 * pay get a video task created through the view model, and every tap reports an upload_page_click
 * event. Balance and VIP status are read from Compose State when the tap happens, so each tap sees
 * current values. The two variants differ only in the number passed to SaveableLambda and in how
 * photo_count is reported.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.content.Context
import androidx.compose.runtime.State
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import app.event.EventTracker
import android.widget.Toast
import app.lambda.SaveableLambda
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as InstallStore

/**
 * 点击“生成”按钮的响应行为
 * - 余额不足：VIP 用户打开宝石商店，否则跳转订阅页
 * - 余额充足：创建视频任务
 * - 上报点击事件
 */
class GenerateClickAction (
    private val gemCost: Int,
    private val context: Context,
    private val viewModel: Template2VideoViewModel,
    private val balance: State<Long>,
    private val isVip : State<Boolean>,
    private val variant: Int) : () -> Unit {


    override fun invoke() {
        when (variant) {
            0 -> {
                // A balance equal to the cost counts as enough, so a balance of 10 against a cost
                // of 10 goes on to create the task.
                if (balance.value < gemCost) {
                    if (isVip.value) {
                        UserVipManager.openGemStore(InstallStore.vipManager(), context)
                    } else {
                        InstallStore.vipManager()
                        UserVipManager.startSubscriptionPage(context = context, source = SubscriptionPageSource.GEMO)
                    }
                } else {
                    // The task callback receives a task id and total time from create2Video and
                    // passes both on; post shows each message from the view model as a short
                    // toast.
                    val task = { taskId: String, totalTime: Int -> SaveableLambda(26)(taskId, totalTime); Unit }
                    val post = { msg: String -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
                    viewModel.create2Video(context, gemCost, task, post)
                }
                // Tracked after both branches, so a tap without enough gems is reported too;
                // category_id falls back to an empty string when the template lists no categories.
                EventTracker.track(
                    "upload_page_click",
                    mapOf(
                        "from" to "template_use",
                        "click" to "generate",
                        "category_id" to (viewModel.currentTemplate().categoryIdsList.firstOrNull()?.toString() ?: ""),
                        "template_id" to viewModel.currentTemplate().templateId,
                        "gems" to gemCost,
                        "photo_count" to viewModel.photoCount())
                )
            }
            else -> {
                if (balance.value < gemCost) {
                    if (isVip.value) {
                        UserVipManager.openGemStore(InstallStore.vipManager(), context)
                    } else {
                        InstallStore.vipManager()
                        UserVipManager.startSubscriptionPage(context = context, source = SubscriptionPageSource.GEMO)
                    }
                } else {
                    val task = { taskId: String, totalTime: Int -> SaveableLambda(28)(taskId, totalTime); Unit }
                    val post = { msg: String -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
                    viewModel.create2Video(context, gemCost, task, post)
                }
                // Unlike the first variant, photo_count is capped here: 1 photo reports 1, while
                // 2, 3 or more photos all report 2.
                EventTracker.track(
                    "upload_page_click",
                    mapOf(
                        "from" to "template_use",
                        "click" to "generate",
                        "category_id" to (viewModel.currentTemplate().categoryIdsList.firstOrNull()?.toString() ?: ""),
                        "template_id" to viewModel.currentTemplate().templateId,
                        "gems" to gemCost,
                        "photo_count" to if (viewModel.photoCount() > 1) 2 else 1)
                )
            }
        }
    }
}
