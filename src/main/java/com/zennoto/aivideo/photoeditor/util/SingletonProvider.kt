package com.zennoto.aivideo.photoeditor.util

import androidx.lifecycle.g0_2
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.manager.ProductManager
import com.zennoto.aivideo.photoeditor.vip.manager.SubscriptionManager
import com.zennoto.aivideo.photoeditor.vip.widget.gradientBrush
import kotlin.text.CharDirectionality

/** Zero-argument initializers shared across the app, picked by [id]. */
class SingletonProvider(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> c5.a_2.a("")
            13 -> try {
                v4.a_2.m(u3.a_2.v()).U("video_settings")
            } catch (e: Exception) {
                null
            }
            14 -> UserVipManager()
            15 -> ProductManager()
            16 -> SubscriptionManager()
            17 -> v4.a_2.m(u3.a_2.v()).U("subscription_profile")
            18 -> {
                // Only touches the brush so that it gets initialized.
                gradientBrush
                Unit
            }
            19 -> g0_2()
            20 -> {
                val builder = S0.d_2(0)
                builder.a(d2.b_2::class, coil.compose.c_2(18))
                builder.b()
            }
            21 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            22 -> CharDirectionality.a()
            23 -> o5.s_2.b
            24 -> o5.k_2.b
            25 -> o5.i_2.a
            26 -> o5.p_2.b
            else -> o5.b_2.a
        }
    }
}
