/*
 * Holds an optional link and title pair from Gson, which Parcelize makes Parcelable.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Vote(
    @SerializedName("url") val url: String? = null,
    @SerializedName("title") val title: String? = null,
) : Parcelable
