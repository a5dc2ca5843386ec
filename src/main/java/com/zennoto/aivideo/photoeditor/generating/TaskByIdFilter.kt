/*
 * For each emitted task list, forwards the first task with the given taskId, or null when none
 * matches.
 */
package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import kotlinx.coroutines.flow.FlowCollector

class TaskByIdFilter(
    private val upstream: FlowCollector<TaskWorkData?>,
    private val taskId: String
) : FlowCollector<List<TaskWorkData>> {
    override suspend fun emit(value: List<TaskWorkData>) {
        val task = value.firstOrNull { it.taskId == taskId }
        upstream.emit(task)
    }
}
