/*
 * Maps quality and age-rating codes to drawable resource ids through four badge enums that share
 * the DisplayBadge interface. A caller passes a code string or number to makeBadge and gets back
 * one enum constant or null. It then reads resId for the drawable, and each constant returns a
 * fixed DrawableIds value from its own getter.
 */
package ui.badge

import app.resources8.DrawableIds

interface DisplayBadge {
    val resId: Int

    enum class ResolutionBadge : DisplayBadge {
        ULTRA_HD_4K {
            override val resId: Int
                get() = DrawableIds.tds_ultra_hd_4k
        },
        ULTRA_HD {
            override val resId: Int
                get() = DrawableIds.tds_ultra_hd
        },
        FULL_HD {
            override val resId: Int
                get() = DrawableIds.tds_full_hd
        },
        HD {
            override val resId: Int
                get() = DrawableIds.tds_hd
        },
    }

    /**
     * Here "dbvision" maps to an HDR badge, whereas TheaterBadge.makeTheaterBadge maps the same
     * code to a resolution badge.
     */
    enum class HdrBadge : DisplayBadge {
        HDR {
            override val resId: Int
                get() = DrawableIds.tds_hdr
        },
        HDR_PLUS {
            override val resId: Int
                get() = DrawableIds.tds_hdr_10_plus
        },
        DOLBY_VISION {
            override val resId: Int
                get() = DrawableIds.tds_dolby_vision
        },
    }
     /**
      * Reached only through the "5p1ch", "7p1ch" and "dbatmos" codes in makeBadge.
      */
     enum class AudioBadge : DisplayBadge {
        CH5 {
            override val resId: Int
                get() = DrawableIds.tds_audio_5ch
        },
        CH7 {
            override val resId: Int
                get() = DrawableIds.tds_audio_7ch
        },
        DOLBY_ATMOS {
            override val resId: Int
                get() = DrawableIds.tds_dolby_atmos
        },
    }

    /**
     * Holds two rating systems: the numeric codes 0, 7, 12, 15 and 19, and the letter codes G,
     * PG12, R15+ and R18+, each with its own drawable.
     */
    enum class RatingBadge : DisplayBadge {
        ALL {
            override val resId: Int
                get() = DrawableIds.tds_deliberation_all
        },
        SEVEN {
            override val resId: Int
                get() = DrawableIds.tds_deliberation_7
        },
        TWELVE {
            override val resId: Int
                get() = DrawableIds.tds_deliberation_12
        },
        FIFTEEN {
            override val resId: Int
                get() = DrawableIds.tds_deliberation_15
        },
        NINETEEN {
            override val resId: Int
                get() = DrawableIds.tds_deliberation_19
        },
        G {
            override val resId: Int
                get() = DrawableIds.ic_deliberation_rating_code_jp_g
        },
        PG12 {
            override val resId: Int
                get() = DrawableIds.ic_deliberation_rating_code_jp_pg12
        },
        R15 {
            override val resId: Int
                get() = DrawableIds.ic_deliberation_rating_code_jp_r15
        },
        R18 {
            override val resId: Int
                get() = DrawableIds.ic_deliberation_rating_code_jp_r18
        },
    }

    companion object {

        /**
         * Converts the number to its decimal string, so 12 gives "12" and TWELVE, while a number
         * with no matching code, such as 18, gives null. The letter ratings are reachable only
         * through the String overload.
         */
        fun makeBadge(code: Int): DisplayBadge? =
            makeBadge(code.toString())

        /**
         * Matching is exact and case-sensitive, so "HD" returns null. The rating codes must
         * include the plus sign, so "R15" returns null while "R15+" returns R15.
         */
        fun makeBadge(code: String): DisplayBadge? = when(code) {
            "0" -> RatingBadge.ALL
            "7" -> RatingBadge.SEVEN
            "12" -> RatingBadge.TWELVE
            "15" -> RatingBadge.FIFTEEN
            "19" -> RatingBadge.NINETEEN

            "G" -> RatingBadge.G
            "PG12" -> RatingBadge.PG12
            "R15+" -> RatingBadge.R15
            "R18+" -> RatingBadge.R18

            /** 清晰度 */
            "hd" -> ResolutionBadge.HD
            "fhd" -> ResolutionBadge.FULL_HD
            "uhd" -> ResolutionBadge.ULTRA_HD
            "uhd4k" -> ResolutionBadge.ULTRA_HD_4K
            "5p1ch" -> AudioBadge.CH5     // 5.1声道
            "7p1ch" -> AudioBadge.CH7     // 7.1声道
            "dbatmos" -> AudioBadge.DOLBY_ATMOS   // 杜比全景声
            "hdr" -> HdrBadge.HDR
            "hdr10p" -> HdrBadge.HDR_PLUS
            "dbvision" -> HdrBadge.DOLBY_VISION
            else -> null
        }
    }
}
