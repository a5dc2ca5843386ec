/*
 * Gives every Context an okHttpClient property backed by one shared delegate instance.
 */
package com.zennoto.aivideo.photoeditor.api

import android.content.Context
import okhttp3.OkHttpClient

private val okHttpClientProvider = LazyOkHttpClient()
val Context.okHttpClient: OkHttpClient by okHttpClientProvider
