/*
 * Records a failed Firebase app-instance-id lookup by writing the exception message onto the
 * shared update request and resuming the suspended caller.
 */
package com.zennoto.aivideo.photoeditor.mine.viewModel

import com.google.android.gms.tasks.OnFailureListener
import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class UpdateClientIdFailureListener(
    private val requestBuilder: UserProto.UpdateClientIdRequest.Builder,
    private val continuation: CancellableContinuation<Unit>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        requestBuilder.setErrorMessage(e.message ?: "unknown error")
        // Resumes normally rather than with an exception, so the request is still sent.
        continuation.resume(Unit)
    }
}
