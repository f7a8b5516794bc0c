/*
 * Outer envelope whose single "result" key holds the tag payload.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName(value = "result")
    val result: TagResultResponse,
)
