package com.lorsatra.wplay.core.dto.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * status and code are non-null Int, so they are always present after parsing; the other fields may
 * be null.
 */
@Parcelize
data class ErrorResponse(
    @c_2("title")
    val title: String?,
    @c_2("type")
    val type: String?,
    @c_2("message")
    val message: String?,
    @c_2("status")
    val status: Int,
    @c_2("code")
    val code: Int,
    @c_2("detail")
    val detail: ErrorDetail?,
    @c_2("symbol")
    val symbol: String?,
) : Parcelable {

    /**
     * These constants are compared against code values from the error payload.
     */
    companion object {
        const val CODE_DEVICE_LIMIT = 403
        const val CODE_PING_SERVER_ERROR = 406
        const val CODE_CONCURRENT_PLAY_LIMIT = 409
    }

    /**
     * Symbol values are the raw strings expected in the symbol field, which can distinguish errors
     * sharing one code.
     */
    object Symbol {
        const val DeviceLimit = "device_limit"
        const val AlreadyConnected = "already_connected"
        const val ConnectionNotFound = "connection_not_found"
        const val LimitExceeded = "client_count_limit_exceeded"
        const val AuthError = "auth_error"
        const val PermissionDenied = "permission_denied"
        const val PingError = "ping_error"
        const val ConnectedEmail = "connected_email"
        const val JoinedEmail = "joined_email"
        const val OverAgedContent = "over_aged_content"
    }
}
