package com.lorsatra.wplay.core.dto.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each typeName must equal its c_2 key so lookups agree with the mapped value.
 */
enum class ContentTypeResponse(val typeName: String) {
    @c_2("movies")
    MOVIES("movies"),
    @c_2("adult_movies")
    ADULT_MOVIES("adult_movies"),
    @c_2("tv_series")
    TV_SERIES("tv_series"),
    @c_2("tv_seasons")
    TV_SEASONS("tv_seasons"),
    @c_2("tv_episodes")
    TV_EPISODES("tv_episodes"),
    @c_2("webtoons")
    WEBTOONS("webtoons"),
    @c_2("webtoon_seasons")
    WEBTOON_SEASONS("webtoon_seasons"),
    @c_2("webtoon_episodes")
    WEBTOON_EPISODES("webtoon_episodes"),
    @c_2("adult_webtoons")
    ADULT_WEBTOONS("adult_webtoons"),
    @c_2("adult_webtoon_seasons")
    ADULT_WEBTOON_SEASONS("adult_webtoon_seasons"),
    @c_2("adult_webtoon_episodes")
    ADULT_WEBTOON_EPISODES("adult_webtoon_episodes"),
    @c_2("short_series")
    SHORT_SERIES("short_series"),
    @c_2("short_seasons")
    SHORT_SEASONS("short_seasons"),
    @c_2("short_episodes")
    SHORT_EPISODES("short_episodes");

    companion object {
        /**
         * Matching ignores case, and a null or unknown name falls back to MOVIES rather than
         * failing, so "TV_SERIES" gives TV_SERIES and "podcasts" gives MOVIES.
         */
        fun getContentType(name: String?): ContentTypeResponse =
            entries.find { it.typeName.equals(name, true) } ?: MOVIES
    }
}
