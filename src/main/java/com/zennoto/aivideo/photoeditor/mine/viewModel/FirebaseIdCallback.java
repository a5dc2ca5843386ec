package com.zennoto.aivideo.photoeditor.mine.viewModel;

import com.google.android.gms.tasks.OnSuccessListener;

import com.zennoto.aivideo.photoeditor.user.UserProto;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Puts the Firebase app instance id (or an error message when it is missing)
 * into the client id request, then resumes the waiting coroutine.
 */
public final class FirebaseIdCallback implements OnSuccessListener<String> {
    public final UserProto.UpdateClientIdRequest.Builder requestBuilder;
    public final CancellableContinuation continuation;

    public FirebaseIdCallback(UserProto.UpdateClientIdRequest.Builder requestBuilder, CancellableContinuation continuation) {
        this.requestBuilder = requestBuilder;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(String result) {
        // The result must be a String or null; any other type fails here with a
        // ClassCastException.
        String it = result;
        if (it != null) {
            this.requestBuilder.setFirebaseAppInstanceId(it);
        } else {
            // A missing id is still reported, so the request carries one of the two fields rather
            // than neither.
            this.requestBuilder.setErrorMessage("firebase instance id is null");
        }
        // Resumed on both branches, so the waiting coroutine never stays suspended.
        // A successful Result is the value itself on the JVM.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
