package com.zenvitec.selberen.benefit.presentation.video.domain.usecase

import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Error log of the video reward use cases: the message with the throwable, under one tag.
 */
internal object SelbeRenLogger {
    private const val TAG = "SelbeRenVideo"

    fun e(throwable: Throwable, message: String) {
        BuzzLog.e(TAG, message, throwable)
    }
}
