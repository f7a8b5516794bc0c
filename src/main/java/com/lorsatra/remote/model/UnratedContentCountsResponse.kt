/*
 * Unrated-content counts for video, webtoon and a total, nested under a "result" key.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class UnratedContentCountsResponse(
    @SerializedName(value = "result")
    val result: Result
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson can leave
     * absent counts at 0.
     */
    data class Result(
        @SerializedName(value = "video")
        val videoCount: Int = 0,
        @SerializedName(value = "webtoon")
        val webtoonCount: Int = 0,
        @SerializedName(value = "total")
        val totalCount: Int = 0,
    )
}
