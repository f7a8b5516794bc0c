/*
 * Merges badges into at most one CellBadge of colored text segments, taking the first non-null
 * background color among them; an empty list yields none.
 */
package app.cell.mapping

import android.content.Context
import app.tvbadge.TvBadge
import com.lorsatra.domain.cell.entity.data.CellBadge

fun List<TvBadge>.toCellBadge(context: Context): List<CellBadge> {
    return when {
        // Segments after the first get a leading space, so the texts A and B read "A B".
        this.isNotEmpty() -> listOf(
            CellBadge(
                mapIndexed { index, badge ->
                    CellBadge.Text(
                        text = (if (index > 0) " " else "") + badge.text.get(context),
                        color = badge.color
                    )
                },
                firstOrNull { it.backgroundColor != null }?.backgroundColor,
                1.0f,
                null,
                null,
                null,
            )
        )

        else -> emptyList()
    }
}
