package notification.model

import app.paging2.TokenPagingResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one page of notifications. The meta field is kept untyped.
 */
data class NotificationResponse(
    @c_2("meta") val meta: Any,
    @c_2("result") val result: Result
) {
    /**
     * The next token is nullable, so a page may carry no continuation.
     */
    data class Result(
        @c_2("items") val items: List<NotificationItemResponse>,
        @c_2("next") val next: TokenPagingResponse?
    )
}
