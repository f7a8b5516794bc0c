/*
 * Stores six color strings, a light and a dark value for each of primary, secondary and secondary
 * variant, and turns one into a color Int each time it is read. Each getter masks the context's
 * uiMode with the night mask and parses the dark string only when night mode is on; otherwise it
 * parses the light one. Parceling writes the six strings in constructor order, and the Creator
 * reads them back in that same order, so the two must change together.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

class BrandColorTheme(
    private val primaryColor: String,
    private val secondaryColor: String,
    private val secondaryVariantColor: String,
    private val darkPrimaryColor: String,
    private val darkSecondaryColor: String,
    private val darkSecondaryVariantColor: String
) : Parcelable {

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
     * color value fails here when read rather than when the theme is built.
     */
    fun getPrimaryColor(context: Context): Int {
        val uiModeNightMask = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (uiModeNightMask == Configuration.UI_MODE_NIGHT_YES) Color.parseColor(darkPrimaryColor) else Color.parseColor(primaryColor)
    }

    fun getSecondaryColor(context: Context): Int {
        val uiModeNightMask = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (uiModeNightMask == Configuration.UI_MODE_NIGHT_YES) Color.parseColor(darkSecondaryColor) else Color.parseColor(secondaryColor)
    }

    fun getSecondaryVariantColor(context: Context): Int {
        val uiModeNightMask = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (uiModeNightMask == Configuration.UI_MODE_NIGHT_YES) Color.parseColor(darkSecondaryVariantColor) else Color.parseColor(secondaryVariantColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryColor)
        out.writeString(secondaryColor)
        out.writeString(secondaryVariantColor)
        out.writeString(darkPrimaryColor)
        out.writeString(darkSecondaryColor)
        out.writeString(darkSecondaryVariantColor)
    }

    class Creator : Parcelable.Creator<BrandColorTheme> {
        /**
         * Each readString is forced non-null with !!, so a parcel that holds a null string fails
         * here with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BrandColorTheme {
            return BrandColorTheme(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BrandColorTheme?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandColorTheme> = Creator()
    }
}
