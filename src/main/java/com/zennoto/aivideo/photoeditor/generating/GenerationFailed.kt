/*
 * Marker for a failed generation, carrying the refunded price and task id.
 */
package com.zennoto.aivideo.photoeditor.generating

data class GenerationFailed(val refundedPrice: Int, val taskId: String) : GeneratingMarker() {
    override fun toString(): String = "Failed(refundedPrice=$refundedPrice, taskId=$taskId)"
}
