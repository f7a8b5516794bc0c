/*
 * Payload holding one text message, which may be null when absent.
 */
package app.metrics

import com.google.gson.annotations.SerializedName

data class MessageDataResponse(
    @SerializedName("message")
    val message: String?
) : DataResponse
