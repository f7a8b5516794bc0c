/*
 * An IOException carrying one ErrorType, so a video click failure can travel along I/O error paths
 * and still be told apart.
 */
package com.zenvitec.selberen.benefit.core.video.domain.model

import java.io.IOException

internal class VideoClickError(val errorType: ErrorType): IOException() {
	enum class ErrorType {
		UNKNOWN_NETWORK_ERROR,
		ALREADY_PARTICIPATED,
		REQUEST_ERROR,
		UNKNOWN_SERVER_ERROR,
		UNKNOWN_ERROR,
	}
}
