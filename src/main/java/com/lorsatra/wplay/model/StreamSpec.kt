/*
 * Maps stream video and audio format tags to drawable resources; fromString finds a constant whose
 * specName equals the given text, ignoring case, and returns null when none matches.
 */
package com.lorsatra.wplay.model

import androidx.annotation.DrawableRes
import com.lorsatra.wplay.R

enum class StreamSpec(val specName: String, @DrawableRes val resId: Int) {
    UHD4K("uhd4k", R.drawable.xx_heart_bread_22),
    UHD("uhd", R.drawable.xx_heart_bread_23),
    FHD("fhd", R.drawable.xx_heart_bread_19),
    HD("hd", R.drawable.xx_heart_bread_20),
    HDR10P("hdr10p", R.drawable.xx_heart_bread_21),
    HDR("hdr", R.drawable.xx_heart_bread_18),
    DOLBY_VISION("dbvision", R.drawable.xx_heart_bread_15),
    AUDIO_5_1CH("audio_5_1_ch", R.drawable.xx_heart_bread_10),
    AUDIO_7_1CH("audio_7_1_ch", R.drawable.xx_heart_bread_11),
    DOLBY_ATMOS("dbatmos", R.drawable.xx_heart_bread_13);
    companion object {
        /**
         * Scans constants in declaration order using an exact match, not a prefix match; for
         * example, "UHD" and "uhd" both return UHD, while "4k" returns null.
         */
        fun fromString(str: String): StreamSpec? {
            for (spec in values()) {
                if (spec.specName.equals(str, true)) {
                    return spec
                }
            }
            return null
        }
    }
}
