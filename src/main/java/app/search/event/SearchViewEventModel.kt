/*
 * Input to sendEnterEvent; its path picks the view event id, and the referrer is optional.
 */
package app.search.event

data class SearchViewEventModel(
    val path: SearchPath,
    val referrer: String? = null
)
