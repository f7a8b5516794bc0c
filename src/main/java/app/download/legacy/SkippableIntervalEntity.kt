/*
 * Gson fills this entity from JSON keys from, to, button and type; the last two may be null.
 */
package app.download.legacy

import com.google.gson.annotations.SerializedName

data class SkippableIntervalEntity(
    @SerializedName("from")
    val fromSec: Int,
    @SerializedName("to")
    val toSec: Int,
    @SerializedName("button")
    val buttonText: String?,
    @SerializedName("type") val type: String?
)
