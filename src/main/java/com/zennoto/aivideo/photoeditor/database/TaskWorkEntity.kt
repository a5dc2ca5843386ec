package com.zennoto.aivideo.photoeditor.database

import androidx.room.Entity

/**
 * 任务工作节点实体
 */
@Entity(
    tableName = "task_work",
    primaryKeys = ["taskId"]
)
/**
 * One row per task id; a later insert of the same task replaces it.
 */
data class TaskWorkEntity(
    /**
     * 任务 ID
     */
    @JvmField val taskId: String,

    /**
     * 用户 ID
     */
    @JvmField val userId: String,

    /**
     * 状态
     */
    @JvmField val status: Int,

    /**
     * 结束时间
     */
    @JvmField val endTime: Long,

    /**
     * 开始时间
     */
    @JvmField val startTime: Long,

    /**
     * 素材类型
     */
    @JvmField val stuffType: Int
) {
    /** The argument order the generated DAO code and the task repository use. */
    constructor(status: Int, stuffType: Int, endTime: Long, startTime: Long, taskId: String, userId: String) :
        this(taskId, userId, status, endTime, startTime, stuffType)
}
