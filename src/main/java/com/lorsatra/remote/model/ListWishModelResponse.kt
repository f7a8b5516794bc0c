package com.lorsatra.remote.model

import cs.c_2

/**
 * Wraps a ListWishModel under the "result" key of the response.
 */
data class ListWishModelResponse(
    @c_2("result")
    val wishModel: ListWishModel,
)
