/*
 * Gson-mapped sales source giving a type, a target reference and an optional main content source.
 */
package app.cash.product

import com.lorsatra.remote.model.content.ContentSourceResponse
import com.google.gson.annotations.SerializedName

data class SalesSourceResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("target")
    val target: Target?,
    @SerializedName("main_source")
    val mainSource: ContentSourceResponse?
) {

    /**
     * Target points to another item by its type and id.
     */
    data class Target(
        @SerializedName("type")
        val type: String?,
        @SerializedName("id")
        val id: String?
    )

}
