package com.zennoto.aivideo.photoeditor.fcm;

import com.renbetia.httpcore.utils.BasicInfoUtils;

import functions.ContentRenderer;
import kotlin.Unit;

public final class FirebaseTokenSetter implements ContentRenderer {
    @Override // functions.ContentRenderer
    public final Object invoke(Object obj) {
        // The value must be a String, or the cast fails.
        BasicInfoUtils.setFirebaseAppInstanceId((String) obj);
        return Unit.INSTANCE;
    }
}
