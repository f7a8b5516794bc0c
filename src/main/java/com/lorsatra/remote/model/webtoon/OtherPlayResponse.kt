/*
 * Gson model wrapping one optional webtoon content entry under "content".
 */
package com.lorsatra.remote.model.webtoon

import com.google.gson.annotations.SerializedName

data class OtherPlayResponse(
    @SerializedName("content") val content: WebtoonContentResponse?,
)
