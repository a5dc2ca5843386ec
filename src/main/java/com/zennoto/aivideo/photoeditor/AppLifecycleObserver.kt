/*
 * Refreshes VIP and subscription state and resumes every video player when the owner starts. When
 * it stops, it refreshes VIP state again and pauses the players.
 */
package com.zennoto.aivideo.photoeditor

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.manager.SubscriptionManager

internal class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        UserVipManager.instance.refresh()
        SubscriptionManager.instance.refresh()
        VideoPlayerManager.resumeAll()
    }


    override fun onStop(owner: LifecycleOwner) {
        UserVipManager.instance.refresh()
        VideoPlayerManager.pauseAll()
    }
}
