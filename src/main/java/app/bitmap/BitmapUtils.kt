/*
 * Encodes, decodes, scales, composites and stores Android bitmaps, with most files kept in an
 * app-private images directory whose path comes from getImagesDir. Content URIs are usually opened
 * more than once: one bounds-only decode reads the dimensions, a second read decodes the pixels,
 * and a separate read gets the EXIF rotation. The result is then scaled, rotated, sometimes
 * flattened onto white, and compressed to a file. Gallery saves go through MediaStore: on Android
 * Q and later a pending row under Pictures is filled through the content resolver, while older
 * versions write into a folder on external storage and then register that file. fitBitmap recycles
 * its input, and several methods recycle the bitmaps they create, so callers must not reuse those
 * bitmaps afterwards.
 */
package app.bitmap

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap

import coil.imageLoader
import coil.request.ImageRequest
import com.bytedance.sdk.openadsdk.adapter.constants.jZHX
import com.karumi.dexter.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine

import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.SaveImageResult
import androidx.core.content.ContextCompat as DrawableLoader
import app.display.dpToPx
import app.image.loadImageSuspend
import app.imageutil.AppPrefs
import app.log.AppLogs
import app.transform.ImageTransform
import app.util.getFileUri
import app.util.orFalse

/**
 * Holds no state of its own; every method gets its Context from IxveLioApplication.getContext().
 */
object BitmapUtils {

    /**
     * Writes at fixed quality 90 and returns a Uri parsed from the plain path string. It returns
     * null only when opening or writing the stream throws IOException.
     */
    fun saveBitmapToFile(
        bitmap: Bitmap,
        filePath: String,
        compressFormat: Bitmap.CompressFormat
    ): Uri? {
        return try {
            FileOutputStream(filePath).use {
                // The quality argument affects lossy formats such as JPEG; PNG ignores it.
                bitmap.compress(compressFormat, 90, it)
            }
            Uri.parse(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The addWatermark default is worked out again on each call from remote config and
     * preferences, so callers normally leave it unset. The result pairs the gallery URI with the
     * URI of an unmarked copy, or with the gallery URI again when no watermark was drawn.
     */
    fun saveBitmapToGallery(
        bitmap: Bitmap,
        folderName: String = IxveLioApplication.getContext().getString(R.string.app_name),
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        highQuality: Boolean = true,
        addWatermark: Boolean = RemoteConfig.getFetchConfig().enableWaterMark.orFalse() && RemoteConfig.isAdmobEnabled()
                && AppPrefs.isWatermarkEnabled() && !AppPrefs.getBooleanPref(
            IxveLioApplication.getContext(),
            "disable_watermark_by_watch_ads", false
        )
    ): SaveImageResult? {
        // The quality is 100 or 90. The watermark-free temp copy saved below always uses
        // saveBitmap's fixed 90.
        val compressQuality = if (highQuality) 100 else 90
        var toSaveBitmap = bitmap
        var savedOriginalUri: Uri? = null
        if (addWatermark) {
            // The clean image goes to one fixed temp file, which each watermarked save overwrites,
            // so the caller can still reach an unmarked version. If that save fails,
            // savedOriginalUri stays null and the result falls back to the gallery URI.
            val tempPath = getImagesDir() + "snap_edit_temp_non_water_mark.jpg"
            val nonWatermarkFilePath = saveBitmap(bitmap, tempPath, compressFormat)
            savedOriginalUri = nonWatermarkFilePath?.let { Uri.fromFile(File(it)) }
            // The logo is drawn on a mutable copy so the caller's bitmap is not changed. That copy
            // is recycled after saving, but only on the watermark path, because otherwise
            // toSaveBitmap is the caller's own bitmap.
            toSaveBitmap = bitmap.copy(
                bitmap.config ?: Bitmap.Config.ARGB_8888,
                true
            )
            val canvas = Canvas(toSaveBitmap)
            val logo =
                DrawableLoader.getDrawable(
                    IxveLioApplication.getContext(),
                    ixvelio.app.remove.R.drawable.ixvelio_logo
                ) as Drawable
            val screenWidth =
                IxveLioApplication.getContext().resources.displayMetrics.widthPixels
            // The logo's dp sizes are multiplied by the image-to-screen width ratio so it covers
            // the same share of the image as it would on screen. For a 2160 px image and a 1080 px
            // screen the scale is 2, so if dpToPx gives 60 for 20 dp the logo is 120 px tall.
            val scale = canvas.width.toFloat() / screenWidth
            val watermarkHeight = dpToPx(IxveLioApplication.getContext(), 20.0f) * scale
            val watermarkWidth = dpToPx(IxveLioApplication.getContext(), 88.0f) * scale
            val watermarkMargin = dpToPx(IxveLioApplication.getContext(), 8.0f) * scale

            // An alpha of 178 out of 255 is roughly 70% opacity.
            logo.alpha = 178
            // Moving the origin to the bottom-left corner, inset by the margin, lets the bounds
            // below start at 0,0.
            canvas.translate(
                watermarkMargin,
                canvas.height - watermarkHeight - watermarkMargin
            )
            logo.setBounds(0, 0, watermarkWidth.toInt(), watermarkHeight.toInt())
            logo.draw(canvas)
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = imageContentValues(compressFormat)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/$folderName")
            // IS_PENDING hides the new row from other apps until the bytes are written. The update
            // below clears it.
            values.put(MediaStore.MediaColumns.IS_PENDING, true)
            val uri: Uri? = IxveLioApplication.getContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null) {
                IxveLioApplication.getContext().contentResolver.openOutputStream(uri)
                    ?.let {
                        try {
                            it.use { stream ->
                                toSaveBitmap.compress(
                                    compressFormat,
                                    compressQuality,
                                    stream
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                // The pending flag is cleared even when compress threw, because the catch above
                // only prints the error.
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                IxveLioApplication.getContext().contentResolver.update(uri, values, null, null)
                if (addWatermark) toSaveBitmap.recycle()
                SaveImageResult(uri, savedOriginalUri ?: uri)
            } else {
                if (addWatermark) toSaveBitmap.recycle()
                null
            }
        } else {
            // On older versions the folder sits directly under the root of external storage, not
            // under Pictures.
            val dir =
                File(Environment.getExternalStorageDirectory().toString() + File.separator + folderName)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val fileName =
                System.currentTimeMillis().toString() + if (compressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
            try {
                val file = File(dir, fileName)
                val out = FileOutputStream(file)
                try {
                    out.use { toSaveBitmap.compress(compressFormat, compressQuality, it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Setting the DATA column to the file path is how the file is registered with
                // MediaStore on these versions, so the gallery can list it.
                if (file.absolutePath != null) {
                    val values = imageContentValues(compressFormat)
                    values.put(
                        MediaStore.Images.Media.DATA,
                        file.absolutePath
                    )
                    IxveLioApplication.getContext().contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                }
                if (addWatermark) toSaveBitmap.recycle()
                val fileUri = getFileUri(IxveLioApplication.getContext(), file)
                SaveImageResult(fileUri, savedOriginalUri ?: fileUri)
            } catch (e: IOException) {
                // This catch handles an IOException thrown while creating the FileOutputStream,
                // which happens for example when mkdirs could not create the folder.
                AppLogs.i("LogService")
                AppLogs.e(e, "Unable to create new file ")
                null
            }
        }
    }

    /**
     * The name follows the pattern temp_<millis>_<suffix>.jpg, or .png for PNG, so a suffix of
     * "crop" gives temp_<millis>_crop.jpg in the images directory.
     */
    fun saveTempBitmapToUri(
        bitmap: Bitmap,
        fileNameSuffix: String = "",
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Uri? {
        return saveBitmapToFile(
            bitmap,
            getImagesDir() + "temp_" + System.currentTimeMillis() + "_" + fileNameSuffix + if (compressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg",
            compressFormat
        )
    }

    /**
     * Scales the bitmap to cover the target and centres it, trimming whatever overflows, then
     * applies the optional user transform around the target centre. The input is recycled, so only
     * the returned bitmap may be used afterwards.
     */
    fun fitBitmap(
        bitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int,
        transform: ImageTransform?,
    ): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Taking the larger ratio makes the image cover the whole target. For 1000×500 into
        // 500×500 the scale is max(0.5, 1) = 1, and the offset (500 − 1000)/2 = −250 keeps the
        // middle 500 columns.
        val scale = max(targetWidth / width.toFloat(), targetHeight / height.toFloat())
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate(
                (targetWidth - width * scale) / 2f,
                (targetHeight - height * scale) / 2f,
            )
            transform?.let {
                val px = targetWidth / 2f
                val py = targetHeight / 2f
                postScale(it.scale, it.scale, px, py)
                postRotate(it.rotation, px, py)
                // The transform's translation is measured against referenceWidth, so it is
                // rescaled to the drawn width. With a drawn width of 1000 and a referenceWidth of
                // 500 the factor is 2, and translateX 10 moves the image 20 px.
                val scaleFactor = scale * bitmap.width / it.referenceWidth
                postTranslate(it.translateX * scaleFactor, it.translateY * scaleFactor)
            }
        }
        val result = Bitmap.createBitmap(
            targetWidth,
            targetHeight,
            bitmap.config ?: Bitmap.Config.ARGB_8888
        )
        Canvas(result).drawBitmap(bitmap, matrix, null)
        bitmap.recycle()
        return result
    }

    /**
     * Transparent and translucent pixels end up blended over white in a new ARGB_8888 bitmap. The
     * input is neither changed nor recycled.
     */
    fun flattenOnWhite(bitmap: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.WHITE)
        Canvas(result).drawBitmap(bitmap, 0f, 0f, null)
        return result
    }

    /**
     * Overwrites any file with the same name in the images directory. Base64.decode throws
     * IllegalArgumentException on malformed input.
     */
    fun saveBase64ToFile(content: String, fileName: String): File {
        val imgBytesData = Base64.decode(content, Base64.DEFAULT)
        FileOutputStream(getImagesDir() + fileName).use { fos ->
            fos.write(imgBytesData)
        }
        return File(getImagesDir() + fileName)
    }

    /**
     * The error is printed and then rethrown, so callers still have to handle the IOException.
     */
    fun saveBitmapAsPng(bitmap: Bitmap, fileName: String): File {
        val path = getImagesDir() + fileName
        try {
            FileOutputStream(path).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
        return File(path)
    }

    /**
     * Any format other than PNG is labelled image/jpeg. DATE_ADDED is stored in seconds and
     * DATE_TAKEN in milliseconds, which are the units those MediaStore columns use.
     */
    fun imageContentValues(compressFormat: Bitmap.CompressFormat): ContentValues {
        val mimeType =
            if (compressFormat == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        values.put(
            MediaStore.Images.Media.DATE_ADDED,
            System.currentTimeMillis() / 1000
        )
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * With a null suffix, File.createTempFile adds ".tmp" and picks a unique name in the
     * app-specific external Pictures directory.
     */
    fun createCameraTempFile(): File {
        return File.createTempFile(
            "snap_edit_camera",
            null,
            IxveLioApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    fun decodeBitmapFile(path: String): Bitmap {
        FileInputStream(path).use { input ->
            return BitmapFactory.decodeStream(input)
        }
    }

    /**
     * Decodes with a power-of-two inSampleSize so that neither half-dimension divided by the
     * sample drops below maxSize, then fixes the EXIF rotation. The stream is opened a second time
     * because the bounds-only decode has already used up the first one.
     */
    fun decodeSampledBitmap(uri: Uri, maxSize: Int): Bitmap? {
        val options = BitmapFactory.Options()
        var ins = IxveLioApplication.getContext().contentResolver.openInputStream(uri)
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(ins, null, options)
        val (w, h) = options.outHeight to options.outWidth
        var scale = 1
        if (w > maxSize || h > maxSize) {
            val halfH = w / 2
            val halfW = h / 2
            // For a 4000×3000 image with maxSize 1000 the halves are 1500 and 2000. At scale 1
            // both are at least 1000, so scale becomes 2. At scale 2, 1500/2 = 750 ends the loop,
            // and the image decodes at 2000×1500.
            while ((halfH / scale) >= maxSize && (halfW / scale) >= maxSize) {
                scale *= 2
            }
        }
        options.inSampleSize = scale
        ins?.close()

        options.inJustDecodeBounds = false
        ins = IxveLioApplication.getContext().contentResolver.openInputStream(uri)
        var bitmap: Bitmap? = BitmapFactory.decodeStream(ins, null, options)
        ins?.close()

        if (bitmap != null) {
            val rotation = getExifRotation(uri)
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            }
        }

        return bitmap
    }

    /**
     * Only the three plain rotations give a non-zero angle. Mirrored orientations, a missing tag
     * and an unopenable URI all give 0.
     */
    fun getExifRotation(uri: Uri): Int {
        val ins = IxveLioApplication.getContext().contentResolver.openInputStream(uri) ?: return 0
        val orientation =
            ins.use { ExifInterface(it).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            ) }
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * Returns (width, height) without loading any pixels. When BitmapFactory cannot read the
     * stream it sets both bounds to −1, so that pair comes back instead of null.
     */
    fun getImageSize(uri: Uri?): Pair<Int, Int>? {
        if (uri == null) return null

        return try {
            // Open an input stream of the image. This will not load the bitmap in the memory but just read some metadata
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val inputStream =
                IxveLioApplication.getContext().contentResolver.openInputStream(uri) ?: return null
            inputStream.use { BitmapFactory.decodeStream(it, null, options) }

            // Get height and width from options
            val height = options.outHeight
            val width = options.outWidth
            Pair(width, height)
        } catch (e: Exception) {
            AppLogs.logException(e)
            null
        }
    }

    fun getImageSizeFromPath(filePath: String): Pair<Int, Int>? {
        val file = File(filePath)
        return getImageSize(Uri.fromFile(file))
    }

    /**
     * The returned path ends with a slash, so callers add file names directly. mkdir creates only
     * the last level, which is enough because filesDir already exists.
     */
    fun getImagesDir(): String {
        var file: File
        val imagesDir =
            IxveLioApplication.getContext().filesDir.absolutePath + "/images/"
        file = File(imagesDir)
        if (!file.exists()) {
            file.mkdir()
        }
        return imagesDir
    }

    fun loadTempBitmap(): Bitmap {
        return decodeBitmapFile(getTempImagePath())
    }

    /**
     * The temp names are fixed, so each write to one of these paths replaces the previous image.
     */
    fun getTempImagePath(): String {
        return getImagesDir() + "snap_edit_temp.jpg"
    }

    fun getTempImageFile(): File {
        return File(getTempImagePath())
    }

    fun getLargeTempImagePath(): String {
        return getImagesDir() + "snap_edit_temp_large.jpg"
    }

    fun getLargeTempImageFile(): File {
        return File(getLargeTempImagePath())
    }

    suspend fun prepareUri(uri: Uri): Bitmap? {
        return IxveLioApplication.getContext().loadImageSuspend(uri)
    }

    /**
     * Resumes with the Drawable that Coil hands to onSuccess, or with null when the request fails.
     */
    suspend fun loadAd(url: String): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            val request = ImageRequest.Builder(IxveLioApplication.getContext()).apply {
                data(url)
                target(
                    onSuccess = {
                        continuation.resume(it)
                    },
                    onError = {
                        continuation.resume(null)
                    }
                )
            }.build()
            IxveLioApplication.getContext().imageLoader.enqueue(request)
        }

    /**
     * Caps the longer side at maxSize while keeping the aspect ratio, and never enlarges the
     * image.
     */
    fun scaleBitmapToMax(bitmap: Bitmap?, maxSize: Int): Bitmap? {
        return bitmap?.let {
            val (width, height) = it.width to bitmap.height

            // Landscape 4000×2000 with max 1000 has ratio 2 and becomes 1000×500. Portrait
            // 1000×3000 with max 1500 becomes 500×1500. A square image takes the else branch.
            val ratio = width.toFloat() / height
            val (newWidth, newHeight) =
                if (ratio > 1) {
                    min(maxSize, width) to (min(maxSize, width) / ratio).toInt()
                } else {
                    (min(maxSize, height) * ratio).toInt() to min(maxSize, height)
                }
            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        }
    }

    /**
     * Reads bounds and EXIF rotation from separate streams, decodes the full image at native size,
     * scales it so the longer side is at most maxSize, rotates it and writes it to file. It
     * returns compress's result, or false when the URI cannot be opened or decoded.
     */
    fun scaleUriToFile(uri: Uri, maxSize: Int, file: File, compressFormat: Bitmap.CompressFormat, highQuality: Boolean): Boolean {
        val inputStream =
            IxveLioApplication.getContext().contentResolver.openInputStream(uri) ?: return false
        val rotation = BitmapUtils.getExifRotation(uri)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        IxveLioApplication.getContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        val (width, height) = options.outWidth to options.outHeight
        val ratio = width / height.toFloat()
        val (newWidth, newHeight) =
            if (ratio > 1) {
                min(maxSize, width) to (min(maxSize, width) / ratio).toInt()
            } else {
                (min(maxSize, height) * ratio).toInt() to min(maxSize, height)
            }
        var scaledBitmap = inputStream.use { BitmapFactory.decodeStream(it) }?.let {
            Bitmap.createScaledBitmap(
                it,
                newWidth,
                newHeight,
                true
            )
        }
        if (rotation != 0 && scaledBitmap != null) {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            // Rotating after scaling means a 90 or 270 degree turn swaps the output to
            // newHeight×newWidth.
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                newWidth,
                newHeight,
                matrix,
                true
            )
        }
        val mimeType = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(IxveLioApplication.getContext().contentResolver.getType(uri))
        // Transparent PNG pixels are flattened onto white before encoding to a format other than
        // PNG, so they come out white rather than in whatever colour their RGB values hold.
        if (mimeType == "png" && scaledBitmap?.hasAlpha().orFalse() && compressFormat != Bitmap.CompressFormat.PNG) {
            scaledBitmap = scaledBitmap?.let { BitmapUtils.flattenOnWhite(it) }
        }
        // The quality is 100 when highQuality is set, otherwise 80.
        val success = scaledBitmap?.let { bmp ->
            FileOutputStream(file).use { out ->
                bmp.compress(compressFormat, if (highQuality) 100 else 80, out)
            }
        }.orFalse()
        scaledBitmap?.recycle()
        return success
    }

    fun writeUriAsJpeg(uri: Uri, maxSize: Int, file: File): Boolean {
        return scaleUriToFile(uri, maxSize, file, Bitmap.CompressFormat.JPEG, true)
    }

    /**
     * Scales the image so that width plus height is about maxSize, centre-crops both sides to
     * multiples of 64, rotates by EXIF and writes a JPEG at quality 80.
     */
    fun saveUriAsJpeg(uri: Uri, maxSize: Int, file: File): Boolean {
        val inputStream =
            IxveLioApplication.getContext().contentResolver.openInputStream(uri) ?: return false
        val rotation = getExifRotation(uri)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        IxveLioApplication.getContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        var (width, height) = options.outWidth to options.outHeight
        val ratio = width / height.toFloat()
        var scaledBitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        // For 3000×2000 with maxSize 1000 the ratio is 1.5, so the height is 1000/2.5 = 400 and
        // the width is 600. When the sum is already within maxSize, the decoded size from the
        // bounds is kept.
        if (width + height > maxSize) {
            height = (maxSize / (1 + ratio)).toInt()
            width = (ratio * height).toInt()
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, width, height, true)
        }
        // Center-crop to dimensions that are multiples of 64; a side under 64 is kept whole
        if (width % 64 != 0 || height % 64 != 0) {
            // Continuing the example, 600 becomes 576 and 400 becomes 384, and the crop starts at
            // offsets 12 and 8 to stay centred.
            if (width >= 64) width = width / 64 * 64
            if (height >= 64) height = height / 64 * 64
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap,
                (scaledBitmap.width - width) / 2,
                (scaledBitmap.height - height) / 2,
                width,
                height
            )
        }
        // Cropping happens before rotation, so the multiples of 64 still hold after a 90-degree
        // turn swaps the sides.
        if (rotation != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )
        }
        val mimeType = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(IxveLioApplication.getContext().contentResolver.getType(uri))
        if (mimeType == jZHX.lAiBqsU && scaledBitmap.hasAlpha()) {
            scaledBitmap = BitmapUtils.flattenOnWhite(scaledBitmap)
        }

        val success = FileOutputStream(file).use { out ->
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        }.orFalse()
        scaledBitmap.recycle()
        return success
    }

    /**
     * Returns the same path on success, or null when writing throws IOException.
     */
    fun saveBitmap(bitmap: Bitmap, filePath: String, compressFormat: Bitmap.CompressFormat): String? {
        return try {
            FileOutputStream(filePath).use {
                bitmap.compress(compressFormat, 90, it)
            }
            filePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun saveTempBitmap(
        bitmap: Bitmap,
        fileNameSuffix: String = "",
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): String? {
        return saveBitmap(
            bitmap,
            getImagesDir() + "temp_" + System.currentTimeMillis() + "_" + fileNameSuffix + if (compressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg",
            compressFormat
        )
    }

    /**
     * The format is fixed at JPEG, so the extension is always .jpg. check turns a false result
     * into an IllegalStateException, which is logged along with any decode or I/O error before the
     * method returns null.
     */
    fun copyUriToTempFile(uri: Uri, maxSize: Int): Uri? {
        val compressFormat = Bitmap.CompressFormat.JPEG
        val file =
            File(
                getImagesDir() + "temp_" + System.currentTimeMillis() + if (compressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
            )
        try {
            check(writeUriAsJpeg(uri, maxSize, file)) { "Cannot copy uri: $uri" }
        } catch (ex: Exception) {
            AppLogs.logException(ex)
            return null
        }
        return Uri.fromFile(file)
    }

    /**
     * Crops a rectangle from the image at path, stretches it to width×height, draws targetBitmap
     * over it at the origin without scaling, and saves the result as JPEG. The list holds left,
     * top, width and height, each multiplied by scale: [10, 20, 100, 50] with scale 2 crops
     * 200×100 starting at (20, 40).
     */
    fun compositeImage(
        path: String,
        targetBitmap: Bitmap,
        list: ArrayList<Number>,
        scale: Int,
        width: Int,
        height: Int
    ): String {
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }
        val tempBitmap = decodeBitmapFile(path)
        // createBitmap throws IllegalArgumentException when the scaled rectangle runs past the
        // decoded image.
        var bitmap = Bitmap.createBitmap(
            tempBitmap,
            scale * list[0].toInt(),
            scale * list[1].toInt(),
            scale * list[2].toInt(),
            scale * list[3].toInt(),
            null,
            false
        )

        // The copy makes the bitmap mutable and ARGB_8888 so the canvas below can draw on it.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(
            Bitmap.Config.ARGB_8888, true
        )
        Canvas(bitmap).drawBitmap(targetBitmap, 0f, 0f, paint)
        // The file name has no extension.
        val filePath = getImagesDir() + "Temp_image${System.currentTimeMillis()}"
        val savedPath = saveBitmap(bitmap, filePath, Bitmap.CompressFormat.JPEG)
        bitmap.recycle()
        tempBitmap.recycle()
        return savedPath ?: throw IOException("Cannot save image: $filePath")
    }

    /**
     * A copy of [image] kept only where [mask], stretched over it, is visible; [paint] sets how the
     * mask is drawn. Null when no copy can be made.
     */
    fun intersectWithMask(image: Bitmap, mask: Bitmap, paint: Paint?): Bitmap? =
        drawMask(image, mask, paint, PorterDuff.Mode.DST_IN)

    /** A copy of [image] with the visible part of [mask], stretched over it, cut out. */
    fun mergeWithMask(image: Bitmap, mask: Bitmap): Bitmap? =
        drawMask(image, mask, null, PorterDuff.Mode.DST_OUT)

    /**
     * The mask is stretched over the whole copy by a null source rectangle and a full-size
     * destination. DST_IN keeps image pixels in proportion to the mask's alpha, and DST_OUT keeps
     * them in proportion to its transparency. The caller's Paint is copied so that setting the
     * xfermode leaves it unchanged.
     */
    private fun drawMask(image: Bitmap, mask: Bitmap, paint: Paint?, mode: PorterDuff.Mode): Bitmap? {
        val result = image.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val maskPaint = if (paint != null) Paint(paint) else Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        maskPaint.xfermode = PorterDuffXfermode(mode)
        Canvas(result).drawBitmap(mask, null, Rect(0, 0, result.width, result.height), maskPaint)
        return result
    }
}
