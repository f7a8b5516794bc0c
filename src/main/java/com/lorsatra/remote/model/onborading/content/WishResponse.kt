package com.lorsatra.remote.model.onborading.content

import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wish state and count are read from the "result" object; domain is null when meta is absent.
 */
data class WishResponse(
    @field:c_2("result")
    private val result: Result
) : Item() {
    val domain: String? get() = meta?.domain
    val wished: Boolean get() = result.wished
    val wishesCount: Int get() = result.wishesCount

    data class Result(
        @field:c_2("wished")
        val wished: Boolean,
        @field:c_2("wishes_count")
        val wishesCount: Int
    )
}
