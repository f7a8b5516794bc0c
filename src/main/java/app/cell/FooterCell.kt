/*
 * Holds a footer cell's title, type, relation and icon as read-only values.
 */
package app.cell

import com.lorsatra.domain.cell.entity.relation.Relation

data class FooterCell(
    override val title: String,
    override val cellType: String,
    override val relation: Relation,
    val icon: String,
) : AbstractCellItem()
