/*
 * Holds one decoded cell object from JSON, with Gson filling each property from the key named in
 * its @SerializedName, and supplies the cellType declared by Cell.
 */
package com.lorsatra.remote.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Colors, URLs and text stay raw nullable strings; id, duration and sponsored are primitives,
 * which Gson leaves at 0 or false when their keys are absent.
 */
data class EventBannerCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("id") val id: Int,
    @SerializedName("action_url") val actionUrl: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("small_image_bg_color") val smallImageBgColor: String?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("network") val network: String?,
    @SerializedName("small_image_url") val smallImageUrl: String?,
    @SerializedName("sponsored") val sponsored: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title_color") val titleColor: String?,
    @SerializedName("subtitle_color") val subtitleColor: String?,
    @SerializedName("type") val type: String?
) : Cell()
