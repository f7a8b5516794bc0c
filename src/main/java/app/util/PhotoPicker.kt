/*
 * Turns a gallery pick or a camera shot into a small, upright JPEG file and hands it to an
 * ImageChosenListener. Gallery requests use the system photo picker when it is available.
 * Otherwise they go through a storage permission request, and camera requests go through a camera
 * permission request. Activity results reach onImageChosenResult, which lazily builds the
 * multipicker ImagePickerImpl chosen by pickerType. Picked URIs go to handlePickerImage, which
 * decodes, rotates by EXIF, scales to at most 600 px and writes the file. The companion's bitmap
 * helpers share one lock, and the activity must forward permission results to
 * onRequestPermissionsResult.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.PermissionRequester
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.core.ImagePickerImpl
import app.network3.Logger2
import app.resources7.AppContext
import app.scheduling.PostRunnable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The instance is also the multipicker callback, because setupPicker registers it, so
 * onImagesChosen and onError arrive here.
 */
class PhotoPicker(
    internal val activity: AppCompatActivity,
    internal val imageChosenListener: ImageChosenListener
) : ImagePickerCallback {

    // 피커 설정 시 reinitialize()에 전달되는 경로
    var imageFilePath: String? = null

    /**
     * 3111 selects the gallery picker and 4222 the camera picker in setupPicker. 0 means none has
     * been chosen yet, and onImageChosenResult then fills it from the request code.
     */
    internal var pickerType: Int = 0
    /**
     * Built lazily, and stays null until setupPicker runs with a known pickerType.
     */
    internal var imagePicker: ImagePickerImpl? = null

    /**
     * Kept so onRequestPermissionsResult can forward the grant result; it is null until the
     * matching request method has run.
     */
    private var cameraPermission: PermissionRequester? = null
    private var storagePermission: PermissionRequester? = null

    /**
     * Any pickerType other than 3111 or 4222 leaves imagePicker as it was, so the calls below are
     * skipped while it is null.
     */
    fun setupPicker() {
        when (pickerType) {
            3111 -> imagePicker = ImagePicker(activity)
            4222 -> imagePicker = CameraImagePicker(activity)
        }
        imagePicker?.setCacheLocation(300)
        imagePicker?.setImagePickerCallback(this)

        // A stored path is handed back to the picker so it resumes with the file it used before;
        // an empty string counts as absent.
        if (!imageFilePath.isNullOrEmpty()) {
            imagePicker?.reinitialize(imageFilePath!!)
        }
    }

    /**
     * The launcher parameter shadows the imagePicker field; only the launcher is used here and the
     * field is not touched.
     */
    fun requestBringPictureFromGallery(imagePicker: ActivityResultLauncher<PickVisualMediaRequest>) {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(AppContext.context)) {
            imagePicker.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            // The requester is kept in a field so the later permission result can reach it;
            // PickerAction gets 0 here and 1 in requestTakePicture.
            storagePermission =
                PermissionRequester(activity, PermissionRequester.PermissionType.READ_STORAGE, PickerAction(this, 0), null).also {
                it.handlePermission()
            }
        }
    }

    /**
     * Pipeline: decode the URI, read the EXIF rotation from the same URI, rotate, shrink to fit
     * 600 x 600, then save as photo_<millis>.jpg in the app's files directory. A null URI means
     * nothing was picked and is only logged.
     */
    fun handlePickerImage(uri: Uri?) {
        uri?.let {
            val helper = ImageFileHelper()
            val bitmap = helper.getBitmapFromUri(activity, uri)
            // A failed decode shows the same failure toast as a picker error and returns before
            // the listener is called.
            if (bitmap == null) {
                onError(null)
                return
            }
            val rotateDegree = getPhotoOrientationDegree(activity, uri)
            val rotatedBitmap = getRotatedBitmap(bitmap, rotateDegree)
            val scaledBitmap = getScaledDownBitmap(rotatedBitmap, MAX_WIDTH, MAX_HEIGHT)
            // Millisecond timestamps keep successive picks from overwriting each other's file
            // unless two picks land in the same millisecond.
            val imageFileName = "photo_" + System.currentTimeMillis()
            // imageFile is null when writing fails, and the listener still receives it together
            // with the helper.
            val imageFile = helper.getFileFromBitmap(imageFileName, scaledBitmap)
            imageChosenListener.onImageChosenCallback(imageFile, helper)
        } ?: Logger2.d("PhotoPicker No media selected")
    }

    fun requestTakePicture() {
        cameraPermission =
            PermissionRequester(activity, PermissionRequester.PermissionType.CAMERA, PickerAction(this, 1), null).also {
            it.handlePermission()
        }
    }

    /**
     * The message is ignored; every error shows the same fixed toast.
     */
    override fun onError(message: String?) {
        Toast.makeText(activity, "이미지 업로드 실패", Toast.LENGTH_LONG).show()
    }

    /**
     * imagePicker can be null here, for example after the activity is recreated, so it is rebuilt.
     * If pickerType is still unset, request code 4222 selects the camera picker and any other code
     * selects the gallery picker.
     */
    fun onImageChosenResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (imagePicker == null) {
            if (pickerType == 0) {
                if (requestCode == 4222) {
                    pickerType = 4222
                } else {
                    pickerType = 3111
                }
            }
            setupPicker()
        }
        Logger2.i("requestCode: $requestCode, resultOk: ${(resultCode == Activity.RESULT_OK)}")
        // Only successful results for the two picker request codes are submitted; cancelled or
        // other results are just logged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3111 || requestCode == 4222) {
                imagePicker?.submit(data)
            }
        }
    }

    /**
     * The chosen list is run on the UI thread, wrapped in a PostRunnable together with this
     * picker.
     */
    override fun onImagesChosen(list: List<ChosenImage>) {
        activity.runOnUiThread(PostRunnable(1, list, this))
    }

    /**
     * Both requesters receive every result, and the permissions array is not used.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        cameraPermission?.onRequestPermissionsResult(requestCode, grantResults)
        storagePermission?.onRequestPermissionsResult(requestCode, grantResults)
    }

    class ImageFileHelper {

        /**
         * Decodes with default options, so the full-size image is loaded. Returns null when the
         * file can't be decoded or an IllegalStateException is thrown.
         */
        fun getBitmapFromFile(f: File): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                /* Decode the jpeg-data to a bitmap */
                val bfo = BitmapFactory.Options()
                bitmap = BitmapFactory.decodeFile(f.absolutePath, bfo)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            return bitmap
        }

        fun getBitmapFromUri(activity: Activity, bitmapUri: Uri): Bitmap? {
            // 카메라에서 찰칵해서 얻은 URI는 이 함수로 Bitmap을 얻어낼 수 없다.
            // 이때에는 imageFile을 통해서 Bitmap을 얻어낼수 있다.

            var bitmap: Bitmap? = null
            try {
                // When MediaStore yields no bitmap, the URI's path is read as a plain file. An
                // IOException from either step leaves the result null.
                bitmap = MediaStore.Images.Media.getBitmap(activity.contentResolver, bitmapUri)
                if (bitmap == null) {
                    bitmap = getBitmapFromFile(File(bitmapUri.path!!))
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return bitmap
        }

        /**
         * Writes into the application's files directory as name.jpg at JPEG quality 100, replacing
         * any file of that name. With a null bitmap the stream is still opened, so an empty file
         * is returned. Any exception returns null.
         */
        fun getFileFromBitmap(name: String, bitmap: Bitmap?): File? {
            val instance = WPlayApp.instance
            val file = File(instance.filesDir, name + ".jpg")

            try {
                val out = FileOutputStream(file)
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

            return file
        }

        /**
         * Works like getFileFromBitmap but decodes the URI itself. The file is opened before
         * decoding, so a failed decode leaves an empty file that is still returned.
         */
        fun getFileFromUri(activity: Activity, name: String, bitmapUri: Uri): File? {
            val file = File(activity.application.filesDir, name + ".jpg")

            try {
                val out = FileOutputStream(file)
                val bitmap = getBitmapFromUri(activity, bitmapUri)
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

            return file
        }
    }

    interface ImageChosenListener {
        fun onImageChosenCallback(file: File?, helper: ImageFileHelper)
    }

    companion object {
        /**
         * handlePickerImage bounds saved photos to fit within this 600 x 600 box.
         */
        const val MAX_WIDTH = 600 // 600px
        const val MAX_HEIGHT = 600
        const val REQUEST_CROP = 2

        const val PROFILE_ASPECT_X = 190
        const val PROFILE_ASPECT_Y = 190

        const val COVER_ASPECT_X = 720
        const val COVER_ASPECT_Y = 250

        private var imageCaptureUri: Uri? = null

        @Synchronized
        fun getPhotoOrientationDegree(filepath: String): Int {
            var degree = 0

            var exif: ExifInterface? = null
            try {
                exif = ExifInterface(filepath)
            } catch (e: IOException) {
                Logger2.e(e)
            }
            if (exif != null) {
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
                if (orientation != -1) {
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                    }
                }
            }

            return degree
        }

        /**
         * Uses the same mapping as the path overload but reads EXIF from the content stream. A
         * null stream or any thrown error yields 0, and the error is logged.
         */
        @Synchronized
        fun getPhotoOrientationDegree(context: Context, uri: Uri): Int {
            var degree = 0

            runCatching {
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val exif = ExifInterface(inputStream)
                    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
                    if (orientation != -1) {
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                        }
                    }
                }
            }.onFailure {
                Logger2.e(it.toString())
            }
            return degree
        }

        @Synchronized
        fun getRotatedBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
            var rotatedBitmap = bitmap
            if (degrees == 0 || bitmap == null) {
                return rotatedBitmap
            }

            val matrix = Matrix()
            matrix.setRotate(degrees.toFloat(), bitmap.width / 2.toFloat(), bitmap.height / 2.toFloat())

            rotatedBitmap = scaleBitmap(bitmap, matrix, 1.0f)

            return rotatedBitmap
        }

        @Synchronized
        fun getScaledDownBitmap(bitmap: Bitmap?, maxWidth: Int, maxHeight: Int): Bitmap? {
            if (bitmap == null) {
                return null
            }

            val sourceWidth = bitmap.width
            val sourceHeight = bitmap.height

            var ratio = 1.0f
            if (sourceWidth > maxWidth || sourceHeight > maxHeight) {
                ratio = Math.min(maxWidth.toFloat() / sourceWidth, maxHeight.toFloat() / sourceHeight)
            }

            if (ratio < 1.0f) {
                val matrix = Matrix()
                return scaleBitmap(bitmap, matrix, ratio)
            } else {
                return bitmap
            }
        }

        // 메모리가 부족하면 배율을 줄여가며 다시 시도한다.
        private fun scaleBitmap(bitmap: Bitmap, matrix: Matrix, initialScale: Float): Bitmap? {
            // The success flag is named OutOfMemory and turns true after the first createBitmap
            // that succeeds. If createBitmap throws, newScaledBitmap still points at the source,
            // so the next pass retries from it. The source is recycled only once a distinct result
            // exists.
            var newScaledBitmap = bitmap
            var newScale = initialScale
            var OutOfMemory = false
            while (OutOfMemory == false && newScale > 0) {
                // Each pass scales a fresh copy of the given matrix, so a retry applies only the
                // reduced scale: 1.0, then 0.8, then 0.64.
                val scaledMatrix = Matrix(matrix)
                scaledMatrix.postScale(newScale, newScale)
                try {
                    newScaledBitmap = Bitmap.createBitmap(newScaledBitmap, 0, 0, newScaledBitmap.width, newScaledBitmap.height, scaledMatrix, false)

                    if (bitmap != newScaledBitmap) {
                        bitmap.recycle()
                    }

                    OutOfMemory = true
                } catch (e: OutOfMemoryError) {
                    Logger2.e("Error : ${e.message}")
                    newScale *= 0.8f
                }

            }
            return newScaledBitmap
        }
    }
}
