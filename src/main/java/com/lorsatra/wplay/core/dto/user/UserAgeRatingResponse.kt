/*
 * Maps a JSON response holding one nested age_rating object, whose description, key and name
 * strings Gson fills by their serialized names.
 */
package com.lorsatra.wplay.core.dto.user

import com.google.gson.annotations.SerializedName

data class UserAgeRatingResponse(
    @SerializedName("age_rating")
    val ageRating: UserAgeRatingResult
) {

    data class UserAgeRatingResult(
        @SerializedName("description")
        val description: String,

        @SerializedName("key")
        val key: String,

        @SerializedName("name")
        val name: String
    )
}
