/*
 * Carries one search click for SearchEventLogger.sendClickEvent, where path and target pick the
 * event id and every field becomes a w_-prefixed parameter; optional fields default to null.
 */
package app.search.event

data class SearchClickEventModel(
    val path: SearchPath,
    val referrer: String? = null,
    val link: String? = null,
    val target: String,
    val rowContext: String? = null,
    val rowIndex: Int? = null,
    val remyResId: String? = null,
    val cellIndex: Int? = null,
    val cellRelationType: String? = null,
    val cellRelationId: String? = null,
    val cellType: String? = null,
    val filterType: String? = null,
    val subTarget: String? = null,
    val tagId: String? = null
)
