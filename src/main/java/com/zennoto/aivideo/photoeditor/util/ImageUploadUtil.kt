/*
 * Uploads an image picked by URI to the server and keeps a per-user Room cache of upload results,
 * so a repeated upload of an unchanged URI returns the stored image id. uploadImage checks the
 * cache by user, URI string and MediaStore modified time. On a miss it reads the bytes and decodes
 * them. It turns the picture upright from its EXIF tag, falling back to face detection, shrinks it
 * to about a million pixels and re-encodes it as JPEG when needed, then posts it as multipart and
 * records the returned id. With cacheToTemplate set, a copy of the sent bytes goes under
 * cacheDir/template_images. The other functions refresh, list or delete entries keyed by user id
 * and imgId, where the user id comes from UserProfileLoader.
 */
package com.zennoto.aivideo.photoeditor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.FaceDetector
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.edit
import app.auth.UserProfileLoader
import com.zennoto.aivideo.photoeditor.database.AppDatabase
import com.zennoto.aivideo.photoeditor.database.ImageUploadCache as ImageUploadCacheEntity
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/**
 * Holds no fields; all lasting state lives in the Room cache, the template_images directory and
 * the image_upload_prefs shared preferences.
 */
object ImageUploadUtil {
    /**
     * When a new bitmap is produced the input is recycled, so callers must keep only the returned
     * object. Any exception returns the input unchanged.
     */
    suspend fun fixOrientation(context: Context, bitmap: Bitmap, imageBytes: ByteArray): Bitmap {
        return try {
            // A Bitmap carries no EXIF data, so the tag is read from the encoded bytes.
            val exif = ExifInterface(imageBytes.inputStream())
            // A missing tag reads as ORIENTATION_NORMAL and so goes to face detection.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val model = exif.getAttribute(ExifInterface.TAG_MODEL)
            val make = exif.getAttribute(ExifInterface.TAG_MAKE)
            
            val matrix = android.graphics.Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                }
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.postScale(1f, -1f)
                }
                // Post operations apply in call order: rotate 270 first, then mirror horizontally.
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.postRotate(270f)
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                // These returns leave fixOrientation at once, skipping the matrix step below.
                ExifInterface.ORIENTATION_UNDEFINED, ExifInterface.ORIENTATION_NORMAL -> {
                    // Fallback to face detection for default/normal orientations
                    return fixOrientationByFace(context, bitmap)
                }
                else -> {
                    // Fallback to face detection
                    return fixOrientationByFace(context, bitmap)
                }
            }

            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap can hand back the source object itself, which must not be recycled.
            if (rotatedBitmap != bitmap) {
                bitmap.recycle()
            }
            rotatedBitmap
        } catch (e: Exception) {
            bitmap
        }
    }

    /** Tries the four rotations and keeps the first one in which a face is found. */
    private suspend fun fixOrientationByFace(context: Context, bitmap: Bitmap): Bitmap =
        withContext(Dispatchers.Default) {
            // Zero degrees is tried first, so an upright face keeps the original object. If no
            // rotation finds a face, the untouched input is returned, which uploadImage reads as
            // "orientation unchanged".
            for (degrees in intArrayOf(0, 90, 180, 270)) {
                val rotated = if (degrees == 0) {
                    bitmap
                } else {
                    val matrix = Matrix()
                    matrix.postRotate(degrees.toFloat())
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                // On a match the input is freed and the rotated copy returned. Failed candidates
                // are recycled before the next try, so at most one extra copy is alive.
                if (hasFace(rotated)) {
                    if (rotated !== bitmap) {
                        bitmap.recycle()
                    }
                    return@withContext rotated
                }
                if (rotated !== bitmap) {
                    rotated.recycle()
                }
            }
            bitmap
        }

    /**
     * Runs FaceDetector on an even-width RGB_565 copy and frees every temporary bitmap it makes.
     */
    private fun hasFace(bitmap: Bitmap): Boolean {
        // FaceDetector needs an RGB_565 bitmap with an even width
        val width = bitmap.width and 1.inv()
        val height = bitmap.height
        if (width == 0 || height == 0) {
            return false
        }
        // With an already even width this call may return the caller's bitmap, hence the identity
        // check before recycling.
        val cropped = Bitmap.createBitmap(bitmap, 0, 0, width, height)
        val rgbBitmap = cropped.copy(Bitmap.Config.RGB_565, false)
        if (cropped !== bitmap) {
            cropped.recycle()
        }
        // copy returns null when the conversion fails.
        if (rgbBitmap == null) {
            return false
        }
        // One slot is enough: only whether at least one face exists matters.
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        val found = FaceDetector(width, height, faces.size).findFaces(rgbBitmap, faces)
        rgbBitmap.recycle()
        return found > 0
    }

    /**
     * Falls back to "upload_image.jpg" when the query throws, the DISPLAY_NAME column is absent,
     * there are no rows or the name is empty. The name is returned unsanitized.
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String {
        var result = "upload_image.jpg"
        
        // Try getting file name from ContentResolver
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1 && cursor.moveToFirst()) {
                    val name = cursor.getString(nameIndex)
                    if (!name.isNullOrEmpty()) {
                        result = name
                    }
                }
            }
        } catch (e: Exception) {
            // ignored
        }
        return result
    }

    /**
     * Returns the absolute path of the new file, or null when the directory cannot be created or
     * the write throws.
     */
    fun saveBytesToCache(context: Context, fileName: String, bytes: ByteArray): String? {
        return try {
            val cacheDir = File(context.cacheDir, "template_images")

            // Create directory if it doesn't exist
            if (!cacheDir.exists()) {
                if (!cacheDir.mkdirs()) {
                    return null
                }
            }
            
            // Clean filename to avoid path traversal or invalid chars
            val cleanFileName = fileName.replace("[^a-zA-Z0-9.\\-_]".toRegex(), "_")

            // Use timestamp to prefix filename for uniqueness
            val cacheFileName = "cache_${System.currentTimeMillis()}_$cleanFileName"

            val file = File(cacheDir, cacheFileName)
            file.writeBytes(bytes)
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Cache a URI-based image to local storage and update the cache entry for this imgId.
     */
    suspend fun cacheLocalImage(
        cacheEntity: ImageUploadCacheEntity,
        context: Context,
        uri: Uri,
        uriString: String
    ) {
        // An existing local copy is reused. Only without one are the bytes re-read from the URI.
        // Read failures are logged, the path stays null, and the entry is still refreshed below.
        var localPath: String? = cacheEntity.localPath
        if (localPath == null) {
            try {
                val uriBytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                if (uriBytes != null) {
                    val fileName = getFileNameFromUri(context, uri)
                    localPath = saveBytesToCache(context, fileName, uriBytes)
                } else {
                    Log.e("ImageUploadUtil", "Failed to read bytes from URI: $uriString")
                }
            } catch (e: Exception) {
                Log.e("ImageUploadUtil", "SecurityException or IO error while reading URI for local cache", e)
            }
        }

        // Passing the entity skips the database lookup in the update.
        updateTemplateDataForImageId(cacheEntity.imgId, context, cacheEntity, localPath)
    }

    /**
     * Update updatedAt timestamp of the cached entry for this imgId.
     */
    suspend fun updateTemplateDataWithoutEntity(
        imgId: String,
        context: Context
    ) {
        // With no entity, the entry is looked up by current user and imgId. A null path keeps the
        // stored path.
        updateTemplateDataForImageId(imgId, context, null, null)
    }

    /**
     * Builds a copy of the source entry with uploadTime set to now, isTemplate forced true and
     * localPath replaced only when a non-null path is given, then hands it to insert.
     */
    suspend fun updateTemplateDataForImageId(
        imgId: String,
        context: Context,
        sourceEntity: ImageUploadCacheEntity?,
        localPath: String?
    ) {
        val db = AppDatabase.getInstance(context)
        val cacheDao = db.imageUploadDao()
        val profile = UserProfileLoader.loadProfile(context)
        // The "anonymous" fallback matches uploadImage, so entries stored without a profile can
        // still be found.
        val userId = profile?.userId ?: "anonymous"

        // Returns silently when no entity was passed and none exists for this user and imgId.
        val source = sourceEntity ?: cacheDao.findByUserAndImgId(userId, imgId) ?: return
        val updated = ImageUploadCacheEntity(
            userId = source.userId,
            imageUri = source.imageUri,
            lastModified = source.lastModified,
            imgId = source.imgId,
            uploadTime = System.currentTimeMillis(),
            isTemplate = true,
            localPath = localPath ?: source.localPath
        )
        cacheDao.insert(updated)
    }

    /** Xóa cache theo (userId, imgId). */
    suspend fun deleteCacheWithFile(
        context: Context,
        imgId: String
    ) {
        // Without a profile nothing is deleted, unlike the update path, which falls back to
        // "anonymous". Database errors below are logged and swallowed.
        val profile = UserProfileLoader.loadProfile(context) ?: return
        val userId = profile.userId

        try {
            val db = AppDatabase.getInstance(context)
            val cacheDao = db.imageUploadDao()
            cacheDao.deleteCacheWithFile(userId, imgId)
        } catch (e: Exception) {
            Log.e("ImageUploadUtil", "Cache delete error for imgId: $imgId", e)
        }
    }

    /**
     * Lấy danh sách ảnh template từ cache, tối đa [maxItems].
     */
    suspend fun getRecentTemplateImages(
        context: Context,
        maxItems: Int
    ): List<ImageUploadCacheEntity> {
        val profile = UserProfileLoader.loadProfile(context)
        // No profile, or a database error below, yields an empty list rather than an exception.
        val userId = profile?.userId ?: return emptyList()

        val cached = try {
            val db = AppDatabase.getInstance(context)
            val cacheDao = db.imageUploadDao()
            cacheDao.getValidTemplateImages(
                userId = userId,
                limit = maxItems
            )
        } catch (e: Exception) {
            return emptyList()
        }

        // Marks in preferences that a non-empty cached list was returned at least once. The flag
        // is only ever set to true here.
        if (cached.isNotEmpty()) {
            val sharedPrefs = context.getSharedPreferences(
                "image_upload_prefs",
                Context.MODE_PRIVATE
            )
            if (!sharedPrefs.getBoolean("has_used_cache_image", false)) {
                sharedPrefs.edit {
                    putBoolean("has_used_cache_image", true)
                }
            }
        }

        return cached
    }

    /** The names the view models call the recent-images list and its delete by. */
    suspend fun getRecentCachedImages(context: Context, limit: Int) = getRecentTemplateImages(context, limit)
    /**
     * Plain delegates, so the view models and the functions above share one behaviour.
     */
    suspend fun deleteCacheRecord(context: Context, imageId: String) = deleteCacheWithFile(context, imageId)

    /**
     * Returns the server image id, or null when reading, uploading or the server reply fails.
     * Cache problems never make it fail.
     */
    suspend fun uploadImage(context: Context, uri: Uri, cacheToTemplate: Boolean): String? {
        val profile = UserProfileLoader.loadProfile(context)
        val userId = profile?.userId ?: "anonymous"

        // 1. Check if this URI has already been uploaded using MediaStore date modified
        var lastModified: Long = 0
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATE_MODIFIED), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    lastModified = cursor.getLong(0)
                }
            }
        } catch (e: Exception) {
            // ignore
        }

        val uriString = uri.toString()

        val cachedEntity = try {
            val db = AppDatabase.getInstance(context)
            val cacheDao = db.imageUploadDao()
            // A changed file, one with a different modified time, counts as a miss. The fresh
            // upload then inserts a new entry.
            cacheDao.findCache(userId, uriString)?.takeIf { it.lastModified == lastModified }
        } catch (e: Exception) {
            null
        }

        // If cacheLocalImage throws, control falls through to a full upload instead of returning
        // the cached id.
        if (cachedEntity != null) {
            try {
                if (cacheToTemplate) {
                    // cacheLocalImage copies it to internal storage if needed and updates the entry.
                    cacheLocalImage(cachedEntity, context, uri, uriString)
                }
                return cachedEntity.imgId // Return cached imgId
            } catch (e: Exception) {
                // Fall back to a fresh upload
            }
        }

        try {
            // 2. Read bytes
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val originalBytes = inputStream.use { it.readBytes() }
            
            val originalFileName = getFileNameFromUri(context, uri)
            // An unknown provider type is treated as JPEG.
            val originalMimeType = context.contentResolver.getType(uri) ?: "image/jpeg"

            var finalBytes = originalBytes
            var finalFileName = originalFileName
            var finalMimeType = "image/jpeg"

            // Only these exact type strings count as JPEG. The type is sent as-is whenever the
            // original bytes are kept.
            val isAlreadyJpeg = originalMimeType == "image/jpeg" || originalMimeType == "image/jpg"

            // 3. Process Image
            val originalBitmap = BitmapFactory.decodeByteArray(finalBytes, 0, finalBytes.size)
            // Undecodable data goes out with its original bytes, name and provider type.
            if (originalBitmap == null) {
                // Not decodable: upload the original bytes as they are
                finalMimeType = originalMimeType
            } else {
                val fixedBitmap = fixOrientation(context, originalBitmap, finalBytes)
                // The identity test works because fixOrientation returns the same object whenever
                // it applied no change.
                val orientationChanged = fixedBitmap !== originalBitmap
                val targetLimit = 1000000L
                val pixelCount = fixedBitmap.height.toLong() * fixedBitmap.width

                // Example: an upright 800x1200 JPEG (960,000 pixels) is sent as-is. The same image
                // as PNG is re-encoded at full size.
                if (isAlreadyJpeg && pixelCount <= targetLimit && !orientationChanged) {
                    // Small upright JPEG: upload the original bytes
                    finalMimeType = originalMimeType
                } else {
                    // Scale down to about targetLimit pixels and re-encode as JPEG
                    val scaledBitmap = if (pixelCount > targetLimit) {
                        // The square root keeps the aspect ratio. For 4000x3000 (12,000,000
                        // pixels) the scale is about 0.2887, giving 1154x866, or 999,364 pixels.
                        val scale = Math.sqrt(1000000.0 / pixelCount)
                        val scaledWidth = (fixedBitmap.width * scale).toInt().coerceAtLeast(1)
                        val scaledHeight = (fixedBitmap.height * scale).toInt().coerceAtLeast(1)
                        Bitmap.createScaledBitmap(fixedBitmap, scaledWidth, scaledHeight, true)
                    } else {
                        fixedBitmap
                    }
                    val outStream = ByteArrayOutputStream()
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 95, outStream)
                    if (scaledBitmap !== fixedBitmap) {
                        scaledBitmap.recycle()
                    }
                    finalBytes = outStream.toByteArray()

                    // The extension is made to match the re-encoded content: "photo.png" becomes
                    // "photo.jpg", and "scan" becomes "scan.jpg".
                    if (!finalFileName.lowercase(Locale.ROOT).endsWith(".jpg") &&
                        !finalFileName.lowercase(Locale.ROOT).endsWith(".jpeg")
                    ) {
                        if (finalFileName.contains(".")) {
                            val dotIndex = finalFileName.lastIndexOf(".")
                            if (dotIndex != -1) {
                                finalFileName = finalFileName.substring(0, dotIndex)
                            }
                        }
                        finalFileName = finalFileName + ".jpg"
                    }
                }
                // Freed in both branches once the bytes are taken. If fixOrientation replaced the
                // original, that one is already recycled.
                fixedBitmap.recycle()
            }

            // 4. Upload bytes to Server
            val requestFile = finalBytes.toRequestBody(finalMimeType.toMediaTypeOrNull())
            // The file is sent under the form field "files".
            val multipartBody = MultipartBody.Part.createFormData("files", finalFileName, requestFile)

            val uploadResult = AiFlowRepository.uploadImageHttp(multipartBody)
            // Uses the first id of the reply. A failure or an empty list returns null and caches
            // nothing.
            val imgId = uploadResult.getOrNull()?.firstOrNull() ?: return null

            // Cache errors are only logged and the id is still returned, so a failed insert costs
            // only a later re-upload.
            try {
                val cacheDao = AppDatabase.getInstance(context).imageUploadDao()

                // 5. Save to cache; a local copy is kept only when cacheToTemplate is set
                val finalLocalPath = if (cacheToTemplate) {
                    saveBytesToCache(context, finalFileName, finalBytes)
                } else {
                    null
                }

                // lastModified is stored so the next call can detect an unchanged file.
                val entity = ImageUploadCacheEntity(
                    userId = userId,
                    imageUri = uriString,
                    lastModified = lastModified,
                    imgId = imgId,
                    uploadTime = System.currentTimeMillis(),
                    isTemplate = cacheToTemplate,
                    localPath = finalLocalPath
                )
                cacheDao.insert(entity)

                if (cacheToTemplate) {
                    cacheDao.getValidTemplateImages(
                        userId = userId,
                        limit = 10
                    )
                }
            } catch (e: Exception) {
                Log.e("ImageUploadUtil", "Cache insert error", e)
            }

            return imgId
        } catch (e: Exception) {
            return null
        }
    }
}
