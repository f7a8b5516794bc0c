/*
 * Maps a JSON "result" object holding meh state and count, exposing both and the inherited meta
 * domain as flat properties.
 */
package com.lorsatra.remote.model.onborading.content

import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

data class MehResponse(
    @field:SerializedName("result")
    private val result: Result
) : Item() {
    /**
     * Null when inherited meta is null.
     */
    val domain: String? get() = meta?.domain
    val mehsCount: Int get() = result.mehsCount
    val isMehed: Boolean get() = result.isMehed

    data class Result(
        @field:SerializedName("mehed")
        val isMehed: Boolean,
        @field:SerializedName("mehs_count")
        val mehsCount: Int
    )
}
