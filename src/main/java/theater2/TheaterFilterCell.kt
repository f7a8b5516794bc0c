/*
 * Plain data holder pairing a title and cell type string with a Relation.
 */
package theater2

import com.lorsatra.domain.cell.entity.relation.Relation

data class TheaterFilterCell(
    val cellType: String,
    val title: String,
    val filter: Relation
)
