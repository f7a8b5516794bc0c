/*
 * Wraps one page of notification items parsed by Gson; result.next carries the paging token for
 * fetching further items, or null.
 */
package notification.model

import app.paging2.TokenPagingResponse
import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("meta") val meta: Any,
    @SerializedName("result") val result: Result
) {
    data class Result(
        @SerializedName("items") val items: List<NotificationItemResponse>,
        @SerializedName("next") val next: TokenPagingResponse?
    )
}
