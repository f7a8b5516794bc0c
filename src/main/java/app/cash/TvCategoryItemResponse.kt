/*
 * Gson model of one category entry, mapping the snake_case api_path key plus an optional
 * background and a name.
 */
package app.cash

import com.lorsatra.remote.model.BackgroundResponse
import com.google.gson.annotations.SerializedName

data class TvCategoryItemResponse(
    @SerializedName("api_path") val apiPath: String,
    @SerializedName("background") val background: BackgroundResponse?,
    @SerializedName("name") val name: String
)
