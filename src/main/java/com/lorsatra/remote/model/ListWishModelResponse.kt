package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps a ListWishModel under the "result" key of the response.
 */
data class ListWishModelResponse(
    @c_2("result")
    val wishModel: ListWishModel,
)
