/*
 * Each constant holds a fixed related-contents path string.
 */
package app.banner2

enum class RelatedContentPath(val path: String) {
    PLAYER("/player/related_contents"),
    VIEWER("/webtoon_viewer/related_contents")
}
