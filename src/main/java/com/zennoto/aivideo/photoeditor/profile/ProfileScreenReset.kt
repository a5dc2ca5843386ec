/*
 * Returns the profile auth state to AuthIdle through the view model.
 */
package com.zennoto.aivideo.photoeditor.profile

import app.auth.AuthIdle

fun profileScreenReset(viewModel: ProfileViewModel) {
    viewModel.setAuthState(AuthIdle)
}
