package com.zennoto.aivideo.photoeditor.database

import androidx.room.Entity

/**
 * 任务工作节点实体
 */
@Entity(
    tableName = "task_work_nodes",
    primaryKeys = ["userId", "taskId", "stuffType"]
)
/**
 * One row per user, task and stuffType, so a single task can hold a separate node for each
 * material type.
 */
data class TaskWorkEntity(
    /**
     * 任务 ID
     */
    val taskId: String,

    /**
     * 用户 ID
     */
    val userId: String,

    /**
     * 状态
     */
    val status: Int,

    /**
     * 结束时间
     */
    val endTime: Long,

    /**
     * 开始时间
     */
    val startTime: Long,

    /**
     * 素材类型
     */
    val stuffType: Int
)
