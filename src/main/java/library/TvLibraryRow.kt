/*
 * Describes one TV library row of horizontal cells, with an optional next reference.
 */
package library

import app.cell.TvHorizontalCell
import app.playback3.Next as NextPage2

data class TvLibraryRow(
    val rowType: String,
    val cellType: String,
    val title: String,
    val next: NextPage2?,
    val cells: List<TvHorizontalCell>,
)
