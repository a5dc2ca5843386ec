package com.zennoto.aivideo.photoeditor.util

import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.manager.ProductManager
import com.zennoto.aivideo.photoeditor.vip.manager.SubscriptionManager
import com.zennoto.aivideo.photoeditor.vip.widget.gradientBrush
import prefsbase.PreferencesFactory

/** Zero-argument initializers shared across the app, picked by [id]. */
class SingletonProvider(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> c5.CipherUtils.decode("")
            13 -> try {
                PreferencesFactory.of(App.instance).getPreferences("video_settings")
            } catch (e: Exception) {
                null
            }
            14 -> UserVipManager()
            15 -> ProductManager()
            16 -> SubscriptionManager()
            17 -> PreferencesFactory.of(App.instance).getPreferences("subscription_profile")
            18 -> {
                // Only touches the brush so that it gets initialized.
                gradientBrush
                Unit
            }
            21 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // Ids 19, 20 and 22 on were initializers of library objects R8 merged in; they stand,
            // unbuilt, in SingletonProvider.library.kt.
            else -> null
        }
    }
}
