/*
 * Lists video and audio quality labels, each matched by a short code.
 */
package app.rating5

enum class VideoQuality(val code: String) {

    HD("hd"),
    FHD("fhd"),
    ULTRA_HD("uhd"),
    ULTRA_HD_4K("uhd4k"),
    HDR("hdr"),
    HDR_PLUS("hdr10p"),
    DOLBY_VISION("dbvision"),
    DOLBY_ATMOS("dbatmos"),
    CH5("5p1ch"),
    CH7("7p1ch")
    ;

    companion object {

        /**
         * Exact, case-sensitive match; unknown codes return null.
         */
        fun find(value: String): VideoQuality? {
            return values().find { it.code == value }
        }
    }
}
