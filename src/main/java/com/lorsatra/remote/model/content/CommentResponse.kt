/*
 * Holds one comment deserialized by Gson; the user object may be missing.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("id") val id: String,
    @SerializedName("user") val userModel: UserModelResponse?,
    @SerializedName("text") val text: String,
    @SerializedName("rating") val rating: Float,
) {

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, and a null user contributes 0.
        var result = id.hashCode()
        result = 31 * result + (userModel?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + rating.hashCode()
        return result
    }
}
