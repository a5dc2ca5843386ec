/*
 * Receives the result of a token fetch. On success it caches the token in FcmTokenHolder and sends
 * it through UserAuthRepository on an IO coroutine, just as onNewToken does. On failure nothing is
 * stored or sent.
 */
package com.zennoto.aivideo.photoeditor.fcm

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FCM Token监听器
 */
class FcmTokenListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            task.exception.toString()
        } else {
            val token = task.result as String?
            FcmTokenHolder.token = token
            token!!
            val project = FirebaseApp.getInstance().options.projectId

            CoroutineScope(Dispatchers.IO).launch {
                UserAuthRepository.instance.updateUserInfo(token)
            }
        }
    }
}
