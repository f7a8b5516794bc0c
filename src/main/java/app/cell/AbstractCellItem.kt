/*
 * Sealed base for cell items exposing a type string, title and relation.
 */
package app.cell

import com.lorsatra.domain.cell.entity.relation.Relation

sealed class AbstractCellItem : Cell2 {
    abstract val cellType: String
    abstract val title: String
    abstract val relation: Relation
}
