/*
 * Holds one task's id, status, start and end times, stuff details and diamond count; only status
 * and stuffList can be reassigned after creation.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

data class TaskWorkData(
    val taskId: String,
    var status: ImgVideoProto.TaskStatus,
    val endTime: Long,
    val startTime: Long,
    var stuffList: List<ImgVideoProto.StuffDetail>,
    val stuffType: Int,
    val waitingIcon: String,
    val diamond: Int,
    val isEvaluate: Boolean = false
)
