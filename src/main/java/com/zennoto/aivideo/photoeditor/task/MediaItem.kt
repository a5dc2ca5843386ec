/*
 * Immutable value holding a media entry's type, URL, optional thumbnail and audio flag.
 */
package com.zennoto.aivideo.photoeditor.task

data class MediaItem(val type: Int, val url: String, val thumbnail: String?, val hasAudio: Boolean)
