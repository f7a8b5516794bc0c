/*
 * Each of the three tab constants carries a fixed apiPath string.
 */
package com.lorsatra.domain.navigation

enum class TabType(val apiPath: String) {
    SUBSCRIBE(apiPath = "video"),
    THEATER(apiPath = "tvod"),
    WEBTOON(apiPath = "webtoon")
}
