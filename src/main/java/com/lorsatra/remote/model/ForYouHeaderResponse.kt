/*
 * Wraps the list of header sections found under the JSON key result.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ForYouHeaderResponse(
    @SerializedName("result") val result: List<ForYouHeaderResult>
)
