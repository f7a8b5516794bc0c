/*
 * Lists content kinds with their lowercase type names and groups them through three flag
 * properties: erotic, short form and webtoon. getContentType turns a type name back into a
 * constant and does not fail on input it does not recognize.
 */
package com.lorsatra.domain.share.entity

enum class ContentType(val typeName: String) {
    MOVIES("movies"),
    ADULT_MOVIES("adult_movies"),
    TV_SERIES("tv_series"),
    TV_SEASONS("tv_seasons"),
    TV_EPISODES("tv_episodes"),
    WEBTOONS("webtoons"),
    WEBTOON_SEASONS("webtoon_seasons"),
    WEBTOON_EPISODES("webtoon_episodes"),
    ADULT_WEBTOONS("adult_webtoons"),
    ADULT_WEBTOON_SEASONS("adult_webtoon_seasons"),
    ADULT_WEBTOON_EPISODES("adult_webtoon_episodes"),
    SHORT_SERIES("short_series"),
    SHORT_SEASONS("short_seasons"),
    SHORT_EPISODES("short_episodes");

    /**
     * ADULT_MOVIES counts as erotic but not as webtoon, while the three adult webtoon kinds count
     * as both.
     */
    val isEroticContent: Boolean
        get() = this == ADULT_MOVIES
                || this == ADULT_WEBTOONS
                || this == ADULT_WEBTOON_SEASONS
                || this == ADULT_WEBTOON_EPISODES

    val isShortForm: Boolean
        get() = this == SHORT_SERIES
                || this == SHORT_SEASONS
                || this == SHORT_EPISODES

    val isWebtoon: Boolean
        get() = this == WEBTOONS
                || this == WEBTOON_SEASONS
                || this == WEBTOON_EPISODES
                || this == ADULT_WEBTOONS
                || this == ADULT_WEBTOON_SEASONS
                || this == ADULT_WEBTOON_EPISODES

    companion object {
        /**
         * Matches typeName ignoring case, so "TV_SERIES" gives TV_SERIES. Any unmatched name falls
         * back to MOVIES rather than throwing.
         */
        fun getContentType(name: String): ContentType {
            return entries.firstOrNull { it.typeName.equals(name, ignoreCase = true) } ?: MOVIES
        }
    }
}
