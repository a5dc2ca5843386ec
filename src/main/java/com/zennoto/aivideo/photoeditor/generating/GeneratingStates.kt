package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkData

/** The generating screen's view model: one concept with ProcessViewModel. */
typealias GeneratingViewModel = ProcessViewModel

/** Back / unlock / close handler of the generating screen. */
typealias GeneratingActionHandler = ActivityCloseAction

typealias GenerationSucceeded = GeneratingSuccess

/** What the generating screen's buttons report through. */
interface GeneratingCallbacks {
    fun reportAction(action: String)
}

object IdleState : GeneratingMarker()

object PreloadingState : GeneratingMarker()

object EstimatingState : GeneratingMarker()

/** Set once a task has run for more than six seconds. */
object GenerationMinute : GeneratingMarker()

object GenerationState {
    /** The process state for a task's server status: a failed task refunds its diamonds. */
    fun from(data: TaskWorkData): GeneratingMarker = when (data.status) {
        ImgVideoProto.TaskStatus.FAILED -> GenerationFailed(data.diamond, data.taskId)
        else -> EstimatingState
    }
}
