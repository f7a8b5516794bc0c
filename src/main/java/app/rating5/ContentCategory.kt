/*
 * Lists four content categories, carrying no extra data per value.
 */
package app.rating5

enum class ContentCategory {
    MOVIE, TV, WEBTOON, SHORT
}
