/*
 * Failure outcome of a submission, holding the message to show.
 */
package com.zennoto.aivideo.photoeditor.migration

data class Error(val msg: String) : PageState
