package com.lorsatra.remote.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * 유저 평가, 위시, 별로에요 상태
 */
@Parcelize
data class UserActionsResponse(
    @c_2("rating") val rating: Float?,
    @c_2("wish") val wish: Boolean,
    @c_2("mehed") val mehed: Boolean,
) : Parcelable
