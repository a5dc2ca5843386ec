package com.zennoto.aivideo.photoeditor.newuser

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel

// Transition between the onboarding pages: a cross-fade (the R8-merged spec lambda the Java host
// named is not in the tree).
val guidePageTransition: AnimatedContentTransitionScope<Int>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

// Content of the onboarding pager: page 0 is the welcome screen, pages 1-3 the guide pages.
val onboardingPageContent: @Composable AnimatedContentScope.(Int) -> Unit = { page ->
    when (page) {
        0 -> {
            // The view model is resolved here, outside the effect, so the effect below can call
            // it.
            val viewModel: NewUserViewModel = viewModel()
            OnboardingScreen()
            // Keyed on Unit, so it runs once each time page 0 enters composition. Coming back to
            // page 0 reports it again.
            LaunchedEffect(Unit) {
                viewModel.onOnboardingShown()
            }
        }
        1 -> {
            // The guide index is the page number minus one.
            GuidePage(0)
            LaunchedEffect(Unit) {
            }
        }
        2 -> {
            GuidePage(1)
            LaunchedEffect(Unit) {
            }
        }
        3 -> {
            GuidePage(2)
            LaunchedEffect(Unit) {
            }
        }
        else -> Unit
    }
}
