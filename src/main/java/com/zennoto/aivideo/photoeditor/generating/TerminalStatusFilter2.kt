/*
 * Forwards a status pair unchanged to the given collector only when its status is COMPLETED or
 * FAILED; every other status returns without emitting, so the receiving collector never sees
 * in-progress updates.
 */
package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

/**
 * Emits only terminal states (completed/failed).
 */
internal class TerminalStatusFilter(
    private val upstream: FlowCollector<Pair<TaskWorkData, ImgVideoProto.TaskStatus>>
) : FlowCollector<Pair<TaskWorkData, ImgVideoProto.TaskStatus>> {
    override suspend fun emit(value: Pair<TaskWorkData, ImgVideoProto.TaskStatus>) {
        val (_, status) = value
        when (status) {
            ImgVideoProto.TaskStatus.COMPLETED, ImgVideoProto.TaskStatus.FAILED -> {
                upstream.emit(value)
            }
            else -> {}
        }
    }

}
