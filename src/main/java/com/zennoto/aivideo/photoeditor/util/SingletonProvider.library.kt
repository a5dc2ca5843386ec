package com.zennoto.aivideo.photoeditor.util

import androidx.lifecycle.g0_2
import kotlin.text.CharDirectionality

// Ids 19, 20 and 22 on of SingletonProvider: initializers of library objects (lifecycle, the coil image loader's
// components, kotlin's CharDirectionality, o5 singletons) that R8 merged in, moved out of the build (see not-built.txt).
class SingletonProvider(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            19 -> g0_2()
            20 -> {
                val builder = S0.d_2(0)
                builder.a(d2.b_2::class, coil.compose.c_2(18))
                builder.b()
            }
            22 -> CharDirectionality.a()
            23 -> o5.s_2.b
            24 -> o5.k_2.b
            25 -> o5.i_2.a
            26 -> o5.p_2.b
            else -> o5.b_2.a
        }
    }
}
