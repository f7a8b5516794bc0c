/*
 * Limits a row to two shapes, either banner items or one recommendation row.
 */
package app.tvhome

sealed class TvHomeRow {
    data class JumboTron(val jumboTronItems: List<BannerItem>) : TvHomeRow()
    data class Recommendation(val recommendationRow: RecommendationRow) : TvHomeRow()
}
