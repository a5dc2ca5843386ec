/*
 * Marks a successful generation by carrying the finished task's data, which toString prints under
 * the name Success.
 */
package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.network.TaskWorkData

data class GeneratingSuccess(val taskInfo: TaskWorkData) : GeneratingMarker() {
    override fun toString(): String = "Success(taskInfo=$taskInfo)"
}
