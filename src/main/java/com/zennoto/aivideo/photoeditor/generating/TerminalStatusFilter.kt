/*
 * Passes on only pairs whose status is COMPLETED or FAILED and drops every other status, so the
 * wrapped collector sees final outcomes only.
 */
package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import kotlinx.coroutines.flow.FlowCollector

class TerminalStatusFilter(
    private val upstream: FlowCollector<Pair<TaskWorkData, ImgVideoProto.TaskStatus>>
) : FlowCollector<Pair<TaskWorkData, ImgVideoProto.TaskStatus>> {
    override suspend fun emit(value: Pair<TaskWorkData, ImgVideoProto.TaskStatus>) {
        if (value.second == ImgVideoProto.TaskStatus.COMPLETED ||
            value.second == ImgVideoProto.TaskStatus.FAILED
        ) {
            upstream.emit(value)
        }
    }
}
