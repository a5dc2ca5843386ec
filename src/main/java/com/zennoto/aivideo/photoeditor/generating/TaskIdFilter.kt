package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Finds the TaskWorkData matching the current taskId.
 * Emits null when no entry matches.
 */
internal class TaskIdFilter(
    private val upstream: FlowCollector<TaskWorkData?>,
    private val viewModel: GeneratingViewModel
) : FlowCollector<List<TaskWorkData>> {
    override suspend fun emit(value: List<TaskWorkData>) {
        // taskId is read for each list, so a later change applies to the next emission. On
        // duplicate ids the first entry wins.
        val found = value.find { it.taskId == viewModel.taskId }
        upstream.emit(found)
    }
}
