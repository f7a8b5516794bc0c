/*
 * Completes a Boolean emitter once icon loading ends. On success the bitmap is stored on the
 * NotificationInfo. A failed icon load still emits true, so a missing icon never fails the
 * surrounding chain.
 */
package com.zenvitec.selberen.benefit.presentation.notification

import android.graphics.Bitmap

import io.reactivex.SingleEmitter as ResultEmitter
import com.zenvitec.selberen.benefit.presentation.notification.domain.NotificationInfo
import com.zenvitec.booster.internal.library.logger.BuzzLog

class IconLoadListener(
    private val worker: NotificationWorker,
    private val notificationInfo: NotificationInfo,
    private val emitter: ResultEmitter<Boolean>
) : NotificationWorker.ImageLoadListener {
    override fun onSuccess(bitmap: Bitmap) {
        notificationInfo.iconBitmap = bitmap
        emitter.onSuccess(true)
    }

    override fun onError() {
        BuzzLog.d(worker.tag, "PushRemoteConfigEntry does not have icon.")

        emitter.onSuccess(true)
    }

}
