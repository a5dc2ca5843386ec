package com.zennoto.aivideo.photoeditor.task

/**
 * One picked media entry; thumbnail may be null.
 */
data class MediaItem(val url: String, val type: Int, val thumbnail: String?, val hasAudio: Boolean)
