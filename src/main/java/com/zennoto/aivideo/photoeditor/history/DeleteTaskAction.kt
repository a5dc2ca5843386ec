/*
 * A no-argument callback that asks the view model to delete its captured task by id.
 */
package com.zennoto.aivideo.photoeditor.history

import com.zennoto.aivideo.photoeditor.network.TaskWorkData

class DeleteTaskAction(
    val viewModel: HistoryViewModel,
    val task: TaskWorkData
) : () -> Unit {
    override fun invoke() {
        val taskId = task.taskId
        viewModel.deleteTask(taskId)
    }
}
