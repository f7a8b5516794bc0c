/*
 * Gson-mapped wish state: whether the item is wished, plus an optional count.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ListWishModel(
    @SerializedName("wished")
    val wished: Boolean,
    @SerializedName("wishes_count")
    val wishCount: Int? = null,
)
