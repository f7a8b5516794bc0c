/*
 * A selectable season entry: its code, title and whether it is selected.
 */
package app.injection.tvepisodesale

data class TvSaleSeasonItem(
    val code: String,
    val title: String,
    val isSelected: Boolean
)
