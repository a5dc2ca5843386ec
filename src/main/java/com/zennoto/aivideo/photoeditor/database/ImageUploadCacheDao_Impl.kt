/*
 * Runs the image upload cache's SQL through Room's coroutine executor. Reads go through query,
 * which binds each string argument in order to a pooled RoomSQLiteQuery and hands it, with a kind
 * code, to DaoQueryCallable on the non-transaction path. Deletes go through update, which binds a
 * shared statement and runs it inside a transaction. The insert opens its own transaction, and the
 * two methods that call the interface's default bodies wrap them in withTransaction, so all their
 * steps commit or roll back together.
 */
package com.zennoto.aivideo.photoeditor.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of [ImageUploadCacheDao] over the statements and [DaoQueryCallable] of this
 * package; suspend calls run on Room's executors.
 */
class ImageUploadCacheDao_Impl(@JvmField val database: AppDatabase_Impl) : ImageUploadCacheDao {
    private val insertStatement = ImageUploadCacheInsertStatement(database, 0)
    /**
     * Bound by update with userId first and imgId second, so that order must match the statement's
     * placeholders.
     */
    private val deleteByImgIdStatement = TaskWorkDeleteStatement(database, 0)
    private val deleteByUserStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM image_upload_cache WHERE userId = ?"
    }

    /**
     * When one user has several rows for the same imageUri, the newest uploadTime wins: with rows
     * at 100 and 200, the row at 200 comes back.
     */
    override suspend fun findCache(userId: String, imageUri: String): ImageUploadCache? =
        query("SELECT * FROM image_upload_cache WHERE userId = ? AND imageUri = ? ORDER BY uploadTime DESC LIMIT 1", 0, userId, imageUri)

    override suspend fun findByUserAndImgId(userId: String, imgId: String): ImageUploadCache? =
        query("SELECT * FROM image_upload_cache WHERE userId = ? AND imgId = ?", 1, userId, imgId)

    override suspend fun insert(entity: ImageUploadCache) {
        // The true flag puts the block on Room's transaction path. setTransactionSuccessful before
        // endTransaction commits; a throwing insert skips it, so endTransaction rolls back.
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                insertStatement.insert(entity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    override suspend fun deleteByImgId(userId: String, imgId: String) =
        update(deleteByImgIdStatement, userId, imgId)

    override suspend fun deleteByUser(userId: String) = update(deleteByUserStatement, userId)

    override suspend fun deleteCacheWithFile(userId: String, imgId: String) =
        database.withTransaction { super.deleteCacheWithFile(userId, imgId) }

    override suspend fun getValidTemplateImages(userId: String, limit: Int): List<ImageUploadCache> =
        database.withTransaction { super.getValidTemplateImages(userId, limit) }

    override suspend fun getRawTemplateImages(userId: String): List<ImageUploadCache> =
        query("SELECT * FROM image_upload_cache WHERE userId = ? AND isTemplate = 1 ORDER BY uploadTime DESC", 2, userId)

    override suspend fun getImages(userId: String): List<ImageUploadCache> =
        query("SELECT * FROM image_upload_cache WHERE userId = ? ORDER BY uploadTime DESC", 2, userId)

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> query(sql: String, kind: Int, vararg args: String): T {
        // The pooled query is sized by the argument count and binding is 1-based, so each SQL
        // string must hold exactly as many placeholders as the args it is given.
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg -> query.bindString(i + 1, arg) }
        // T is taken from the caller's declared return type, so the kind code passed must make the
        // callable yield that type.
        return CoroutinesRoom.execute(database, false, DaoQueryCallable(this, query, kind)) as T
    }

    private suspend fun update(statement: SharedSQLiteStatement, vararg args: String) {
        CoroutinesRoom.execute(database, true) {
            // The statement is bound before the transaction opens and released in the outer
            // finally, so it goes back to the shared pool even when the delete throws.
            val stmt: SupportSQLiteStatement = statement.acquire()
            args.forEachIndexed { i, arg -> stmt.bindString(i + 1, arg) }
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(stmt)
            }
        }
    }
}
