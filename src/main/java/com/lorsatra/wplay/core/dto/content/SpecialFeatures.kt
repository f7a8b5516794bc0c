/*
 * Carries optional display options for a content item as Gson maps them, and Parcelize builds the
 * parcel code from the constructor properties.
 */
package com.lorsatra.wplay.core.dto.content

import android.graphics.Color
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * getOutlineGradientColors gives an empty list when the list is null; Color.parseColor throws on
 * any string it cannot parse, so one bad entry fails the whole call.
 */
@Parcelize
data class SpecialFeatures(
    @SerializedName("harry_potter") val harryPotter: Boolean = false,
    @SerializedName("button_color") val buttonColor: String? = null,
    @SerializedName("outline_gradient_colors") private val outlineGradientColors: List<String>? = null,
    @SerializedName("vote") val vote: Vote? = null,
) : Parcelable {
    // Parses the raw color strings into color ints.
    fun getOutlineGradientColors(): List<Int> = outlineGradientColors?.map(Color::parseColor) ?: emptyList()
}
