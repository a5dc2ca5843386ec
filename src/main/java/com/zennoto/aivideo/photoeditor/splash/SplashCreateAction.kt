/*
 * Wraps a splash activity as a no-argument callback that runs its finish step.
 */
package com.zennoto.aivideo.photoeditor.splash

class SplashCreateAction(private val activity: VASplashActivity) : () -> Unit {
    override fun invoke() {
        VASplashActivity.invokeFinishLambda(activity)
    }
}
