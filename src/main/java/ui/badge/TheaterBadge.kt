/*
 * Maps a smaller set of quality codes to theater badge enums whose drawable can depend on an
 * ImageSize. Callers get a constant from makeTheaterBadge, then ask it for a drawable id at a
 * given size.
 */
package ui.badge

import app.resources8.DrawableIds

/**
 * 电影院系列 Badge
 */
interface TheaterBadge {

    /**
     * Every constant here returns a non-null id; the nullable type lets MaltFeatureBadge skip a
     * badge.
     */
    fun getResId(type: ImageSize): Int?

    enum class TvodResolutionBadge: TheaterBadge {
        ULTRA_HD_4K {
            override fun getResId(type: ImageSize): Int? = when(type) {
                ImageSize.Basic -> DrawableIds.tds_tvod_ultra_4k
                ImageSize.Small -> DrawableIds.tds_tvod_4k
            }
        },
        ULTRA_HD {
            override fun getResId(type: ImageSize): Int? = when(type) {
                ImageSize.Basic -> DrawableIds.tds_tvod_ultra_hd
                ImageSize.Small -> DrawableIds.tds_tvod_uhd
            }
        },
        DOLBY_VISION {
            // Only this resolution constant returns the same drawable for both sizes.
            override fun getResId(type: ImageSize): Int? = when(type) {
                ImageSize.Basic -> DrawableIds.tds_tvod_dolby_vision
                ImageSize.Small -> DrawableIds.tds_tvod_dolby_vision
            }

        },
    }

    enum class TvodAtmosBadge: TheaterBadge {
        DOLBY_ATMOS {
            // Ignores type, so Basic and Small share one drawable; the same holds for both HDR
            // constants below.
            override fun getResId(type: ImageSize): Int? = DrawableIds.tds_tvod_dolby_atmos
        },
    }

    enum class TvodHdrBadge : TheaterBadge {
        HDR {
            override fun getResId(type: ImageSize): Int? = DrawableIds.tds_tvod_hdr
        },
        HDR_PLUS {
            override fun getResId(type: ImageSize): Int? = DrawableIds.tds_tvod_hdr_10_plus
        },
    }

    companion object {
        /**
         * Codes such as "hd", "fhd", "5p1ch" and "7p1ch", which DisplayBadge accepts, return null
         * here, so getBadge drops them.
         */
        fun makeTheaterBadge(code: String): TheaterBadge? = when (code) {
            /** 清晰度 */
            "uhd4k" -> TvodResolutionBadge.ULTRA_HD_4K
            "uhd" -> TvodResolutionBadge.ULTRA_HD
            "dbvision" -> TvodResolutionBadge.DOLBY_VISION
            "dbatmos" -> TvodAtmosBadge.DOLBY_ATMOS
            "hdr" -> TvodHdrBadge.HDR
            "hdr10p" -> TvodHdrBadge.HDR_PLUS
            else -> null

        }
    }

    enum class ImageSize {
        Basic,
        Small,
    }
}
