/*
 * Forwards each task paired with its current status, so later stages can filter and branch on the
 * status alone.
 */
package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import kotlinx.coroutines.flow.FlowCollector

class TaskStatusPairing(
    private val upstream: FlowCollector<Pair<TaskWorkData, ImgVideoProto.TaskStatus>>
) : FlowCollector<TaskWorkData> {
    override suspend fun emit(value: TaskWorkData) {
        val status = value.status
        upstream.emit(value to status)
    }
}
