/*
 * Loads an image from a URL through Glide as a mutable ARGB_8888 bitmap and scales it up so its
 * longer side reaches the requested size, never shrinking it. getBitmap turns Glide's callback
 * target into a suspending call that resumes with a copy on success, or with null on failure or
 * clear. downloadBitmap turns null into ImageNotFoundException. Both transform overloads run on
 * Dispatchers.IO and share getBitmapRescaledSize.
 */
package com.lorsatra.wplay.core.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object UrlBitmapTransformer {

    private fun clearOnMain(requests: RequestManager, target: CustomTarget<Bitmap>) {
        // Posting defers the clear to the main looper, so it runs after the current callback
        // returns, from whichever thread success, failure or cancellation reports.
        Handler(Looper.getMainLooper()).post { requests.clear(target) }
    }

    private suspend fun getBitmap(context: Context, url: String): Bitmap? = suspendCancellableCoroutine { cont ->
        val requests = Glide.with(context)
        val target = requests
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                // Clearing can follow a successful delivery; resuming an already resumed
                // continuation throws, so this path resumes only while the continuation is active.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (cont.isActive) cont.resume(null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (cont.isActive) cont.resume(null)
                    clearOnMain(requests, this)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The copy is taken before the target is cleared, so the returned bitmap is
                    // separate from the resource Glide held for this target.
                    if (cont.isActive) cont.resume(resource.copy(Bitmap.Config.ARGB_8888, true))
                    clearOnMain(requests, this)
                }

            })
        // Cancelling the coroutine clears the target, so a load still in flight no longer delivers
        // to this continuation.
        cont.invokeOnCancellation { clearOnMain(requests, target) }
    }

    private suspend fun downloadBitmap(context: Context, url: String): Bitmap {
        // A null here means the load failed or was cleared before a bitmap arrived.
        val loadedBitmap = getBitmap(context, url)?: throw ImageNotFoundException("Image not found!!!")
        return loadedBitmap.copy(Bitmap.Config.ARGB_8888, true)?: throw ImageNotFoundException("Image not found!!!")
    }

    // Scales up along the longer side when the requested size is larger; otherwise keeps the original size.
    private fun getBitmapRescaledSize(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int): Pair<Int, Int> {
        // A square source takes the else branch and compares heights. For example, a 200x100
        // source with a 400x300 request gives ratio 2.0 and a 400x200 result.
        if (srcWidth > srcHeight) {
            return if (dstWidth > srcWidth) {
                val ratio = dstWidth / srcWidth.toFloat()
                Pair(dstWidth, (srcHeight * ratio).toInt())
            } else {
                Pair(srcWidth, srcHeight)
            }
        } else {
            return if (dstHeight > srcHeight) {
                val ratio = dstHeight / srcHeight.toFloat()
                Pair((srcWidth * ratio).toInt(), dstHeight)
            } else {
                Pair(srcWidth, srcHeight)
            }
        }
    }


    suspend fun transform(context: Context, url: String, width: Int, height: Int): Bitmap = withContext(Dispatchers.IO) {
        val bitmap = downloadBitmap(context, url)

        val newSize = getBitmapRescaledSize(bitmap.width, bitmap.height, width, height)
        return@withContext Bitmap.createScaledBitmap(bitmap, newSize.first, newSize.second, true)
    }

    /**
     * Applies the same upscale-only sizing to a bitmap the caller already holds, with no download.
     */
    suspend fun transform(bitmap: Bitmap, width: Int, height: Int): Bitmap = withContext(Dispatchers.IO) {
        val newSize = getBitmapRescaledSize(bitmap.width, bitmap.height, width, height)
        return@withContext Bitmap.createScaledBitmap(bitmap, newSize.first, newSize.second, true)
    }

    class ImageNotFoundException(log: String): Exception(log)

    /**
     * Calls the private downloadBitmap on the given instance. JvmStatic lets Java callers reach it
     * as a static method.
     */
    @JvmStatic
    suspend fun `_access$downloadBitmap`(transformer: UrlBitmapTransformer, context: Context, url: String) =
        transformer.downloadBitmap(context, url)
}
