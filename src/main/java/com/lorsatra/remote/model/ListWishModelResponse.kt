/*
 * Wraps a wish state that the JSON carries under the "result" key.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ListWishModelResponse(
    @SerializedName("result")
    val wishModel: ListWishModel,
)
