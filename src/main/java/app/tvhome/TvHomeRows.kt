/*
 * Pairs a page of rows with the next page number and whether more exist.
 */
package app.tvhome

data class TvHomeRows(
    val nextPage: Int,
    val hasNext: Boolean,
    val rows: List<TvHomeRow>,
)
