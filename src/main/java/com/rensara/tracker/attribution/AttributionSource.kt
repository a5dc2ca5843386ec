package com.rensara.tracker.attribution

/** Where an install attribution came from, reported as "attributionSource". */
enum class AttributionSource(private val sourceName: String) {
    Adjust("adjust");

    fun getName(): String = sourceName
}
