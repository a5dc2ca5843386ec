package com.zennoto.aivideo.photoeditor.database

import androidx.room.Entity

/**
 * 图片上传缓存实体
 *
 * 采用 (userId, imageUri) 作为唯一键。
 */
@Entity(
    tableName = "image_upload_cache",
    primaryKeys = ["userId", "imageUri", "lastModified"]
)
/**
 * Inserting an existing (userId, imageUri, lastModified) key replaces the row, because the DAO uses REPLACE.
 */
data class ImageUploadCache(
    @JvmField val userId: String,

    /**
     * 原始图片URI/Path
     */
    @JvmField val imageUri: String,

    /**
     * lastModified (文件最后修改时间)
     */
    @JvmField val lastModified: Long,

    /**
     * 图片 imgId
     */
    @JvmField val imgId: String,

    /**
     * 上传时间
     */
    @JvmField val uploadTime: Long,

    /**
     * 是否为模板图片
     */
    @JvmField val isTemplate: Boolean,

    /**
     * 本地文件路径
     */
    @JvmField val localPath: String?
)
