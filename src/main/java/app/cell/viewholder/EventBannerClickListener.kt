/*
 * Forwards an event banner click, which takes no view argument, to onClick with the cell's
 * relation. Every key value sends the same relation.
 */
package app.cell.viewholder

import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.Relation

class EventBannerClickListener(
    private val onClick: (Relation) -> Unit,
    private val cell: EventBannerCell,
    private val key: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (key) {
            0 -> onClick(cell.relation)
            else -> onClick(cell.relation)
        }
    }

}
