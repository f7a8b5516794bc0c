/*
 * Describes a badge made of several styled text runs, parsed by Gson from snake_case keys. The
 * outer class carries background, border and placement, while each Text carries its own color,
 * opacity and string.
 */
package com.lorsatra.remote.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null. Colors and borderRadius stay raw strings
 * and are not parsed here.
 */
data class CompositeBadgeResponse(
    @SerializedName("texts")
    val texts: List<Text>?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("background_opacity")
    val backgroundOpacity: Float?,
    @SerializedName("border_color")
    val borderColor: String?,
    @SerializedName("border_radius")
    val borderRadius: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("index_from_left")
    val indexFromLeft: Int?,
) {
    /**
     * texts keeps the order of the JSON array.
     */
    data class Text(
        @SerializedName("text_color")
        val textColor: String?,
        @SerializedName("text_opacity")
        val textOpacity: Float?,
        @SerializedName("text")
        val text: String?,
    )
}
