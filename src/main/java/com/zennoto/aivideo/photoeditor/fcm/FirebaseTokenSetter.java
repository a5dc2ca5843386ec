/*
 * Function that takes a String and stores it through BasicInfoUtils.setFirebaseAppInstanceId; a
 * non-String argument makes the cast throw.
 */
package com.zennoto.aivideo.photoeditor.fcm;

import com.renbetia.httpcore.utils.BasicInfoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirebaseTokenSetter implements Function1 {
    @Override // functions.ContentRenderer = Function1
    public final Object invoke(Object obj) {
        BasicInfoUtils.setFirebaseAppInstanceId((String) obj);
        return Unit.INSTANCE;
    }
}
