/*
 * Models an error body parsed by Gson, with a nested ErrorDetail, and lets it pass through a
 * Parcel. It is a data class, so equality covers all seven fields. Known numeric codes and symbol
 * strings sit in the companion and in Symbol.
 */
package com.lorsatra.wplay.core.dto.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ErrorResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("detail")
    val detail: ErrorDetail?,
    @SerializedName("symbol")
    val symbol: String?,
) : Parcelable {

    /**
     * Compile-time Int constants that callers can compare with numeric values such as code.
     */
    companion object {
        const val CODE_DEVICE_LIMIT = 403
        const val CODE_PING_SERVER_ERROR = 406
        const val CODE_CONCURRENT_PLAY_LIMIT = 409
    }

    /**
     * Symbol string constants, reached as ErrorResponse.Symbol.Name. Matching with == is exact and
     * case-sensitive.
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
