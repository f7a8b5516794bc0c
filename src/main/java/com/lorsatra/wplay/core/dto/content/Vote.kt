package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so absent JSON keys give an empty Vote.
 */
@Parcelize
data class Vote(
    @c_2("url") val url: String? = null,
    @c_2("title") val title: String? = null,
) : Parcelable
