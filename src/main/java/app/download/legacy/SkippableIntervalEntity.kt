package app.download.legacy

import com.google.gson.annotations.SerializedName as c_2

/**
 * Interval bounds read from the serialized "from" and "to" keys; button text and type may be
 * absent.
 */
data class SkippableIntervalEntity(
    @c_2("from")
    val fromSec: Int,
    @c_2("to")
    val toSec: Int,
    @c_2("button")
    val buttonText: String?,
    @c_2("type") val type: String?
)
