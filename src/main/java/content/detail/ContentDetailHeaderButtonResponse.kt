/*
 * Gson model of a detail header button whose three fields may each be null.
 */
package content.detail

import com.google.gson.annotations.SerializedName

data class ContentDetailHeaderButtonResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("enabled")
    val enabled: Boolean?
)
