/*
 * Stand-in for the integrity guard's native library (the "otter" library behind
 * com.mimedex.guard.lib.OtterNative), which is not had. Built for the host JVM by the build.
 * It decodes nothing (dd returns what it is given) and its verdict always refuses: a check
 * delivers a verdict in which neither the app nor the device is recognised. It sends no request
 * and shows no dialog of its own.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static char package_name[256];

JNIEXPORT void JNICALL Java_com_mimedex_guard_lib_OtterNative_init(JNIEnv *env, jclass cls, jobject context,
        jlong cloudProjectNumber, jstring verifyUrl, jstring verdictJson, jstring filesDir, jstring deviceInfoJson) {
    jclass contextClass = (*env)->GetObjectClass(env, context);
    jmethodID getPackageName = (*env)->GetMethodID(env, contextClass, "getPackageName", "()Ljava/lang/String;");
    jstring name = (jstring) (*env)->CallObjectMethod(env, context, getPackageName);
    package_name[0] = 0;
    if (name != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
        strncpy(package_name, chars, sizeof(package_name) - 1);
        package_name[sizeof(package_name) - 1] = 0;
        (*env)->ReleaseStringUTFChars(env, name, chars);
    }
}

JNIEXPORT void JNICALL Java_com_mimedex_guard_lib_OtterNative_syncCheck(JNIEnv *env, jclass cls, jboolean forceRefresh) {
    char json[512];
    snprintf(json, sizeof(json),
             "{\"expectedPackageName\":\"%s\",\"payload\":{\"appIntegrity\":{\"appRecognitionVerdict\":\"UNEVALUATED\"},"
             "\"deviceIntegrity\":{\"deviceRecognitionVerdict\":[]},\"accountDetails\":{\"appLicensingVerdict\":\"UNEVALUATED\"}}}",
             package_name);
    jmethodID onVerdict = (*env)->GetStaticMethodID(env, cls, "onIntegrityVerdict", "(ILjava/lang/String;)V");
    if (onVerdict != NULL) (*env)->CallStaticVoidMethod(env, cls, onVerdict, (jint) 4, (*env)->NewStringUTF(env, json));
}

JNIEXPORT void JNICALL Java_com_mimedex_guard_lib_OtterNative_onNativeResponse(JNIEnv *env, jclass cls, jlong reqId, jstring response) {
    /* No request is ever sent, so no answer is awaited. */
}

JNIEXPORT void JNICALL Java_com_mimedex_guard_lib_OtterNative_showIntegrityDialog(JNIEnv *env, jclass cls, jobject activity, jint integrityState) {
    /* The library's own dialog is not rebuilt. */
}

JNIEXPORT jstring JNICALL Java_com_mimedex_guard_lib_OtterNative_dd(JNIEnv *env, jclass cls, jstring input) {
    return input;
}
