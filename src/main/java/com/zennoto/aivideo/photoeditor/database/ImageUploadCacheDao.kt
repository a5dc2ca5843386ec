/*
 * Room DAO for cached image uploads, with every query scoped to one userId. Lookups go by
 * imageUri, where the newest uploadTime wins, or by imgId, and insert replaces any row with the
 * same key. The transaction methods pair a lookup with the private deleteFile helper, which
 * removes the row's local file before the rows are deleted. getValidTemplateImages also trims the
 * template rows as it reads them.
 */
package com.zennoto.aivideo.photoeditor.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.io.File

/**
 * 图片上传缓存 DAO
 */
@Dao
interface ImageUploadCacheDao {

    /**
     * 根据 userId 和 imageUri 查询缓存
     * @param userId 用户 ID
     * @param imageUri 图片 URI（原始路径）
     * @return 缓存记录，不存在则返回 null
     */
    @Query("SELECT * FROM image_upload_cache WHERE userId = :userId AND imageUri = :imageUri ORDER BY uploadTime DESC LIMIT 1")
    suspend fun findCache(userId: String, imageUri: String): ImageUploadCache?

    /**
     * 根据 userId 和 imgId 查询缓存
     */
    @Query("SELECT * FROM image_upload_cache WHERE userId = :userId AND imgId = :imgId")
    suspend fun findByUserAndImgId(userId: String, imgId: String): ImageUploadCache?

    /**
     * 保存或更新缓存记录
     * @param entity 缓存实体
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ImageUploadCache)

    /**
     * 删除特定用户的特定缓存
     */
    @Query("DELETE FROM image_upload_cache WHERE userId = :userId AND imgId = :imgId")
    suspend fun deleteByImgId(userId: String, imgId: String)

    /**
     * 清空特定用户的所有上传缓存
     * @param userId 用户 ID
     */
    @Query("DELETE FROM image_upload_cache WHERE userId = :userId")
    suspend fun deleteByUser(userId: String)

    /**
     * 删除缓存及本地文件
     */
    @androidx.room.Transaction
    suspend fun deleteCacheWithFile(userId: String, imgId: String) {
        // When no row matches, nothing is deleted and the call ends quietly.
        val entity = findByUserAndImgId(userId, imgId)
        if (entity != null) {
            // 删除本地文件
            deleteFile(entity)
            // 删除数据库记录
            deleteByImgId(userId, imgId)
        }
    }

    /**
     * 获取有效的模板缓存列表
     * 策略：
     * 1. 查询所有模板缓存
     * 2. 验证文件是否存在
     * 3. 不满足条件的直接删除
     * 4. 返回有效的前 limit 条
     */
    @androidx.room.Transaction
    suspend fun getValidTemplateImages(userId: String, limit: Int): List<ImageUploadCache> {
        // 查询真实数据 (isTemplate = 1)，不使用 UNION
        val rawList = getRawTemplateImages(userId)

        val validList = mutableListOf<ImageUploadCache>()

        for (entity in rawList) {
            // Check file existence
            val exists = entity.localPath != null && File(entity.localPath).exists()

            // For example, with limit 2 and newest-first rows A (file present), B (missing), C
            // (present) and D (present), A and C are kept while B and D lose their file and row. A
            // limit of 0 or less deletes every template row.
            if (exists && validList.size < limit) {
                validList.add(entity)
            } else {
                // Delete invalid or extra records
                deleteFile(entity)
                deleteByImgId(entity.userId, entity.imgId)
            }
        }

        // The list keeps the newest-first order of the query and holds at most limit entries.
        return validList
    }

    /**
     * 查询原始模板数据（内部使用）
     */
    @Query("""
        SELECT * FROM image_upload_cache 
        WHERE userId = :userId AND isTemplate = 1 
        ORDER BY uploadTime DESC 
    """)
    /**
     * The uploadTime DESC order decides which rows survive trimming in getValidTemplateImages.
     */
    suspend fun getRawTemplateImages(userId: String): List<ImageUploadCache>

    /**
     * 全部查询详细数据
     */
    @Query("""
        SELECT * FROM image_upload_cache 
        WHERE userId = :userId 
        ORDER BY uploadTime DESC 
    """)
    /**
     * Returns template and non-template rows without checking files.
     */
    suspend fun getImages(userId: String): List<ImageUploadCache>

    /**
     * A null localPath is skipped. Errors are only printed, so the caller still goes on to delete
     * the database row.
     */
    private fun deleteFile(entity: ImageUploadCache) {
        entity.localPath?.let { path ->
            try {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
