package com.zennoto.aivideo.photoeditor.mine.viewModel;

import callback.ContentRenderer;

import com.zennoto.aivideo.photoeditor.user.UserProto;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.i_2;

/**
 * Puts the Firebase app instance id (or an error message when it is missing)
 * into the client id request, then resumes the waiting coroutine.
 */
public final class FirebaseIdCallback implements ContentRenderer {
    public final UserProto.UpdateClientIdRequest.Builder requestBuilder;
    public final i_2 continuation;

    public FirebaseIdCallback(UserProto.UpdateClientIdRequest.Builder requestBuilder, i_2 continuation) {
        this.requestBuilder = requestBuilder;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a String or null; any other type fails here with a
        // ClassCastException.
        String it = (String) result;
        if (it != null) {
            this.requestBuilder.setFirebaseAppInstanceId(it);
        } else {
            // A missing id is still reported, so the request carries one of the two fields rather
            // than neither.
            this.requestBuilder.setErrorMessage("firebase instance id is null");
        }
        // Resumed on both branches, so the waiting coroutine never stays suspended.
        this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
