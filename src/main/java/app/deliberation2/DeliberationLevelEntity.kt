package app.deliberation2

import com.google.gson.annotations.SerializedName as c_2

/**
 * One rating level as a text and value pair; both may be absent in the payload.
 */
data class DeliberationLevelEntity(
    @c_2("text")
    val text: String?,
    @c_2("value")
    val value: String?
)
