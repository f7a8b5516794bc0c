/*
 * Wraps the response's result object and exposes its video and webtoon counts directly; each is
 * null when that section is missing.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class ActionsCountsResponse(
    @SerializedName("result") private val result: Result,
) : BaseResponse() {

    /**
     * Delegates to the private result, so callers never reach into the wrapper.
     */
    val video: Counts?
        get() = result.video

    val webtoon: Counts?
        get() = result.webtoon

    data class Result(
        @SerializedName("video") val video: Counts?,
        @SerializedName("webtoon") val webtoon: Counts?
    )

    data class Counts(
        @SerializedName("ratings_count") val ratingsCount: Int,
        @SerializedName("wishes_count") val wishesCount: Int,
        @SerializedName("mehs_count") val mehsCount: Int,
        @SerializedName("comments_count") val commentsCount: Int,
        @SerializedName("likes_count") val likesCount: Int,
    )
}
