/*
 * Chip cell holding a non-null title and a relation.
 */
package app.cell

import com.lorsatra.domain.cell.entity.relation.Relation

data class FilterChipCell(
    val title: String,
    val relation: Relation,
) : Cell2
