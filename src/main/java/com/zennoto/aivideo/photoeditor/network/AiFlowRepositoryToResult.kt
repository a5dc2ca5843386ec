/*
 * Logs in with the IDFV login type through UserAuthRepository using the app instance, discarding
 * any failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.user.UserProto

internal suspend fun autoLoginWithIdfv() {
    // Catching Exception also absorbs coroutine CancellationException here.
    try {
        val auth = UserAuthRepository
        auth.login(
            App.instance,
            UserProto.LoginRequest.newBuilder().setLoginType(UserProto.LoginType.IDFV)
        )
    } catch (e: Exception) {
        // Login failures are ignored
    }
}
