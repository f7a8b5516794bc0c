/*
 * Adapts image loader callbacks to an IconLoadListener. A loaded bitmap is passed on unchanged. A
 * failure is logged under the worker's tag and reported through onError. The placeholder stage is
 * ignored.
 */
package com.zenvitec.selberen.benefit.presentation.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.zenvitec.ImageLoader
import com.zenvitec.ImageTarget
import com.zenvitec.booster.internal.library.logger.BuzzLog

class BitmapTarget(private val worker: NotificationWorker, private val listener: IconLoadListener) : ImageTarget {
    override fun onBitmapLoaded(bitmap: Bitmap, from: ImageLoader.LoadSource?) {
        listener.onSuccess(bitmap)
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        BuzzLog.e(worker.tag, "Failed to fetch bitmap.")

        listener.onError()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
