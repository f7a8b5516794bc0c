package com.lorsatra.remote.model.onborading.content

import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName as c_2

/**
 * The payload sits under the "result" key; getters expose its fields so callers never touch Result
 * directly.
 */
data class MehResponse(
    @field:c_2("result")
    private val result: Result
) : Item() {
    /**
     * meta is inherited from Item and may be null, so domain is null when meta is absent.
     */
    val domain: String? get() = meta?.domain
    val mehsCount: Int get() = result.mehsCount
    val isMehed: Boolean get() = result.isMehed

    data class Result(
        @field:c_2("mehed")
        val isMehed: Boolean,
        @field:c_2("mehs_count")
        val mehsCount: Int
    )
}
