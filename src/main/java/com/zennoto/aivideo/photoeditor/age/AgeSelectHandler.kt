/*
 * Handles an age choice by storing the age id in user prefs, tracking the click and updating user
 * info in the background. It then opens the main screen and finishes the age page.
 */
package com.zennoto.aivideo.photoeditor.age

import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.util.sp.UserSp
import app.event.EventTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.PrefsEditor

class AgeSelectHandler(private val activity: VAAgeSelectActivity) : (Age) -> Unit {

    override fun invoke(age: Age) {
        // 保存年龄状态
        PrefsEditor(UserSp.userPrefs).addIntItem(age.id, "age")
            .commit() // the queued edit is stored (synchronously) before the update below reads it
        EventTracker.trackValue("new_guide_age_click", "value", age.track)

        // 更新用户信息
        GlobalScope.launch {
            // GlobalScope is not tied to the activity, so finishing the activity below does not
            // cancel this update.
            UserAuthRepository.instance.updateUserInfo(null)
        }

        // 跳转主页
        VAMainActivity.start(activity, true)

        // 关闭当前页面
        activity.finish()
    }


}
