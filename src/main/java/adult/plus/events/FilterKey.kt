/*
 * Maps filter key strings to enum entries and tells whether a string names one of the two adult
 * filters.
 */
package adult.plus.events

enum class FilterKey(val value: String) {
    ADULT_VIDEO_FILTER_KEY("adult_video"),
    ADULT_WEBTOON_FILTER_KEY("adult_webtoon"),
    SHORT_FILTER_KEY("short");

    companion object {
        fun fromValue(value: String): FilterKey? = entries.find { it.value == value }
        /**
         * An unknown string makes `fromValue` return null, which is not in the list, so the result
         * is false; "short" is also false.
         */
        fun isAdultFilter(value: String): Boolean = fromValue(value) in listOf(
            ADULT_VIDEO_FILTER_KEY,
            ADULT_WEBTOON_FILTER_KEY
        )
    }
}
