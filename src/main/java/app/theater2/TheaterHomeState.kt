/*
 * Holds the theater home UI state, and every field defaults to null or false.
 */
package app.theater2

import com.lorsatra.domain.cell.entity.relation.Relation
import theater2.TheaterFilterCell

data class TheaterHomeState(
    val currentFilter: Relation? = null,
    val tabs: List<TheaterFilterCell>? = null,
    val isAdultPlusUser: Boolean = false,
)
