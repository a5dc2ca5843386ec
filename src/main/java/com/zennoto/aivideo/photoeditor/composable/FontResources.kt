@file:JvmName("FontResources")

package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Font(resId, weight) for AppFontFamilies' Java table: the Kotlin factory's JVM name is mangled. */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
