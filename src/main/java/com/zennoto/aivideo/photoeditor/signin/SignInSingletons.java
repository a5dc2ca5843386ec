/*
 * Holds one shared composable lambda, built at class load from SignInIllustrationKt's illustration
 * under a fixed key.
 */
package com.zennoto.aivideo.photoeditor.signin;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SignInSingletons {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-592641414, false, SignInIllustrationKt.getSignInIllustration());
}
