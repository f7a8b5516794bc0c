/*
 * Lists the content kinds the server sends. Gson maps JSON strings to entries through each
 * SerializedName key. getContentType maps a looser name through typeName instead.
 */
package com.lorsatra.wplay.core.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Each typeName must equal its SerializedName key so lookups agree with the mapped value.
 */
enum class ContentTypeResponse(val typeName: String) {
    @SerializedName("movies")
    MOVIES("movies"),
    @SerializedName("adult_movies")
    ADULT_MOVIES("adult_movies"),
    @SerializedName("tv_series")
    TV_SERIES("tv_series"),
    @SerializedName("tv_seasons")
    TV_SEASONS("tv_seasons"),
    @SerializedName("tv_episodes")
    TV_EPISODES("tv_episodes"),
    @SerializedName("webtoons")
    WEBTOONS("webtoons"),
    @SerializedName("webtoon_seasons")
    WEBTOON_SEASONS("webtoon_seasons"),
    @SerializedName("webtoon_episodes")
    WEBTOON_EPISODES("webtoon_episodes"),
    @SerializedName("adult_webtoons")
    ADULT_WEBTOONS("adult_webtoons"),
    @SerializedName("adult_webtoon_seasons")
    ADULT_WEBTOON_SEASONS("adult_webtoon_seasons"),
    @SerializedName("adult_webtoon_episodes")
    ADULT_WEBTOON_EPISODES("adult_webtoon_episodes"),
    @SerializedName("short_series")
    SHORT_SERIES("short_series"),
    @SerializedName("short_seasons")
    SHORT_SEASONS("short_seasons"),
    @SerializedName("short_episodes")
    SHORT_EPISODES("short_episodes");

    companion object {
        /**
         * Compares ignoring case, scanning entries in declaration order. A null or unknown name
         * falls back to MOVIES. For example, "TV_Series" gives TV_SERIES, while "music" and null
         * both give MOVIES.
         */
        fun getContentType(name: String?): ContentTypeResponse =
            entries.find { it.typeName.equals(name, true) } ?: MOVIES
    }
}
