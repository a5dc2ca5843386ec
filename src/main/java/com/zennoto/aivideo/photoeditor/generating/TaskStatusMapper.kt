/*
 * Wraps a collector so that each TaskWorkData it receives is passed on as a Pair of the item and
 * its status.
 */
package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import kotlinx.coroutines.flow.FlowCollector

class TaskStatusMapper(
    val downstream: FlowCollector<Any?>
) : FlowCollector<TaskWorkData> {
    override suspend fun emit(value: TaskWorkData) {
        downstream.emit(value to value.status)
    }
}
