package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wish state; wishCount stays null when the response omits "wishes_count".
 */
data class ListWishModel(
    @c_2("wished")
    val wished: Boolean,
    @c_2("wishes_count")
    val wishCount: Int? = null,
)
