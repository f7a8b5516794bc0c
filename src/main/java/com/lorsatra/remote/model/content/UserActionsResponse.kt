package com.lorsatra.remote.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 유저 평가, 위시, 별로에요 상태
 */
@Parcelize
data class UserActionsResponse(
    @SerializedName("rating") val rating: Float?,
    @SerializedName("wish") val wish: Boolean,
    @SerializedName("mehed") val mehed: Boolean,
) : Parcelable
