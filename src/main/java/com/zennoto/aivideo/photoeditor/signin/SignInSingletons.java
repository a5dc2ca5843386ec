package com.zennoto.aivideo.photoeditor.signin;

public abstract class SignInSingletons {
    /**
     * This is built once when the class loads, and callers share this single instance.
     */
    public static final androidx.compose.runtime.internal.c_2 contentLambda = new androidx.compose.runtime.internal.c_2(-592641414, SignInIllustration.INSTANCE, false);
}
