package com.zennoto.aivideo.photoeditor.config

import crypto.CipherUtils

/**
 * Remote-config names of the integrity page and its two flags (read by App.buildIntegrityBundle
 * and watched by AttributionCollector). Like the other config keys they are hidden strings whose
 * payloads are emptied; they are not decoded here.
 */
enum class CollCgfKey {
    key28, disableIntegrityDialog, disablePlayBan;

    val value: String get() = CipherUtils.decrypt("")
}
