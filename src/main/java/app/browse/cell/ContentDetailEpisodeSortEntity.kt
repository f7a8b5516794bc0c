/*
 * Pairs a series code with a SortOrder value for sorting episodes.
 */
package app.browse.cell

import app.contentdetail2.SortOrder

data class ContentDetailEpisodeSortEntity(
    val seriesCode: String,
    val episodeSortType: SortOrder
)
