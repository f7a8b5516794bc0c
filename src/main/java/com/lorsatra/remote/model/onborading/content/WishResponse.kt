/*
 * Maps a JSON "result" object holding wish state and count, exposing both and the inherited meta
 * domain as flat properties.
 */
package com.lorsatra.remote.model.onborading.content

import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

data class WishResponse(
    @field:SerializedName("result")
    private val result: Result
) : Item() {
    /**
     * Null when the inherited meta is null.
     */
    val domain: String? get() = meta?.domain
    val wished: Boolean get() = result.wished
    val wishesCount: Int get() = result.wishesCount

    data class Result(
        @field:SerializedName("wished")
        val wished: Boolean,
        @field:SerializedName("wishes_count")
        val wishesCount: Int
    )
}
