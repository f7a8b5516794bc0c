/*
 * Gson shape of a brand color theme. The JSON keys main, sub1 and sub2 map to non-nullable light
 * colors, and the dark_ keys are nullable.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class BrandColorThemeDto(
    @SerializedName("main") val primary: String,
    @SerializedName("sub1") val secondary: String,
    @SerializedName("sub2") val secondaryVariant: String,
    @SerializedName("dark_main") val darkPrimary: String?,
    @SerializedName("dark_sub1") val darkSecondary: String?,
    @SerializedName("dark_sub2") val darkSecondaryVariant: String?,
)
