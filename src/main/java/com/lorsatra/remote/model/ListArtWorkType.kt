/*
 * Lists artwork layouts; Gson matches JSON strings through @SerializedName, and type repeats each
 * string for use outside Gson.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

enum class ListArtWorkType(val type: String) {
    @SerializedName("grid_images")
    GRID("grid_images"),

    @SerializedName("thumbnail")
    THUMBNAIL("thumbnail"),

    @SerializedName("square_image")
    SQUARE_LIST("square_image")
}
