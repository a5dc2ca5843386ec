package com.zennoto.aivideo.photoeditor.config

/** App-wide timing constants. */
object AppConstants {
    /** Time each home banner page stays before the pager advances (as the banner pager's auto-advance does). */
    const val HOME_AI_TEMPLATE_BANNER_DURATION_MS = 2800L
}
