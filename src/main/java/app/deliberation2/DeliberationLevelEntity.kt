/*
 * Gson-mapped pair of a level's display text and value, both nullable.
 */
package app.deliberation2

import com.google.gson.annotations.SerializedName

data class DeliberationLevelEntity(
    @SerializedName("text")
    val text: String?,
    @SerializedName("value")
    val value: String?
)
