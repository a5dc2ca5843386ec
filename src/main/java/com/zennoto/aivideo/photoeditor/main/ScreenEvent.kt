package com.zennoto.aivideo.photoeditor.main

/** Events sent through [NavigationState.screenEvents] to the screens of the main shell. */
sealed interface ScreenEvent {
    /** A generation finished successfully; the home data is reloaded. */
    data object AiFlowGenerateSuccess : ScreenEvent
}
