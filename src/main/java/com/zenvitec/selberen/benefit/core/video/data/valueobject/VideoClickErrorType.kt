/*
 * Maps a numeric server error code to a known error kind.
 */
package com.zenvitec.selberen.benefit.core.video.data.valueobject

import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.util.NoSuchElementException

internal enum class VideoClickErrorType(val code: Int) {
	ALREADY_PARTICIPATED(9020),
	UNKNOWN(-100);

	companion object {
		private const val TAG = "VideoClickErrorType"

		/**
		 * A null or unlisted code matches no entry, so first throws and the result falls back to
		 * UNKNOWN after logging. For example, 9020 gives ALREADY_PARTICIPATED.
		 */
		fun fromCode(code: Int?): VideoClickErrorType {
			return try {
				values().first { it.code == code }
			} catch (e: NoSuchElementException) {
				UNKNOWN.also { BuzzLog.e(TAG, "Unknown Server Error Code: $code") }
			}
		}
	}
}
