/*
 * Maps a header image's type, sized image URLs and relations from JSON; any absent key leaves its
 * field null.
 */
package com.lorsatra.remote.model

import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

class HeaderImageResponse {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: ImageResponse? = null

    @SerializedName("relation")
    var relations: List<RelationResponse>? = null
}
