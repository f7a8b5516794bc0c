/*
 * Maps each search screen to the logged w_path value; SEARCH_RESULT and SEARCH_NO_RESULT share
 * "/search_result".
 */
package app.search.event

enum class SearchPath(val path: String) {
    GRID_PAGE("/contents"),
    SEARCH_RECENT("/search_recent"),
    SEARCH("/search"),
    SEARCH_RESULT("/search_result"),
    SEARCH_NO_RESULT("/search_result"),
    TAG_RESULT_VIDEO("/tag_result_video"),
    TAG_RESULT_WEBTOON("/tag_result_webtoon")
}
