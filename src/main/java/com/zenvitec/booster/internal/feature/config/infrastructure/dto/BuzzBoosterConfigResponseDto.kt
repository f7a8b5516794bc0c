/*
 * Gson shape of the config response: each property reads the snake_case key in its annotation,
 * with the colour theme under "color" and the pages under "entries".
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class BuzzBoosterConfigResponseDto(
    @SerializedName("sdk_enable")
    val sdkEnable: Boolean,
    @SerializedName("color")
    val brandColorTheme: BrandColorThemeDto,
    @SerializedName("auto_swipe_interval")
    val autoSwipeInterval: Long,
    @SerializedName("plugins")
    val plugins: PluginsDto,
    @SerializedName("entries")
    val pages: List<PageResponseDTO>,
)
