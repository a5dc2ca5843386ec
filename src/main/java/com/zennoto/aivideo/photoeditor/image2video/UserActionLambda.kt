/*
 * Packs three kinds of callbacks into one Function2 that stores its inputs in untyped slots and
 * casts them back by mode. Each constructor fills first, second and third in its own order, so
 * invoke must read each slot with the matching type. In the composable modes, the first invoke
 * argument must be the Composer.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import com.zennoto.aivideo.photoeditor.mine.dialogs.EnterCodeDialog
import com.zennoto.aivideo.photoeditor.notification.NotificationProto
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.util.openSubscription
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import androidx.compose.runtime.internal.asComposable

/**
 * Shared lambda body: mode 0 selects a task parameter item, mode 1 shows the enter-code
 * dialog and mode 2 shows a user notification.
 */
class UserActionLambda private constructor(
    val mode: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Slots: first and second hold the two no-argument actions, and third holds the code callback.
     */
    constructor(
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        codeAction: (String) -> Unit,
        flag: Boolean,
        changed: Int,
    ) : this(1, flag, firstAction, secondAction, codeAction)

    /**
     * Slots: first holds the notification, and second and third hold the two actions.
     */
    constructor(
        notification: NotificationProto.UserNotification,
        flag: Boolean,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        changed: Int,
    ) : this(2, flag, notification, firstAction, secondAction)

    /**
     * Slots: first holds the context, second the view model and third the row; isSuperVip becomes
     * flag.
     */
    constructor(
        isSuperVip: Boolean,
        context: Context,
        viewModel: Image2VideoViewModel,
        row: TaskConfigRowData,
    ) : this(0, isSuperVip, context, viewModel, row)

    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when(mode) {
            0 -> {
                val taskParamsItem = secondArg as TutorialPageItem
                // Only the S_VIP and LIFETIME_SVIP levels lock an item, and a locked item opens
                // the subscription page unless flag is true.
                val isLocked = taskParamsItem.vipLevel == UserProto.VipType.S_VIP.getNumber() || taskParamsItem.vipLevel == UserProto.VipType.LIFETIME_SVIP.getNumber()
                if (isLocked && !flag) {
                    (first as Context).openSubscription(SubscriptionPageSource.IMAGE_TO_VIDEO)
                } else {
                    val key = (third as TaskConfigRowData).key
                    val viewModel = second as Image2VideoViewModel
                    // The row is looked up again by key. If no row matches, nothing is selected,
                    // but the cost is still updated.
                    val paramsRow = viewModel.configRows.firstOrNull { it.key == key }
                    // Single selection: the tapped item is selected and every other item in the
                    // row is cleared, compared by equality.
                    paramsRow?.items?.forEach { item -> item.selected.value = (item == taskParamsItem) }
                    viewModel.updateDiamondCost()
                }
            }
            1 -> {
                // secondArg is not used in either composable mode.
                enterCodeDialog.asComposable<(() -> Unit, () -> Unit, (String) -> Unit, Boolean, Composer, Int) -> Unit>()(first as () -> Unit, second as () -> Unit, third as (String)->Unit,flag, firstArg as Composer, b_2.I(1))
            }
            else -> {
                (@androidx.compose.runtime.Composable { com.zennoto.aivideo.photoeditor.notification.NotificationDetail(first as NotificationProto.UserNotification, flag, second as ()->Unit, third as ()->Unit) } as (Composer, Int) -> Unit)(firstArg as Composer, b_2.I(1))
            }
        }

    }
}

/** EnterCodeDialog as a lambda, so mode 1 can run it with the Composer it is handed. */
private val enterCodeDialog: @androidx.compose.runtime.Composable (() -> Unit, () -> Unit, (String) -> Unit, Boolean) -> Unit =
    { onDismiss, onBack, onSendCode, canSendCode -> EnterCodeDialog(onDismiss, onBack, onSendCode, canSendCode) }
