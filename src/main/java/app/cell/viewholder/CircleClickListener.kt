/*
 * Turns a View click into a call of onClick with the circle cell's people relation, after setting
 * that relation's name to the cell title.
 */
package app.cell.viewholder

import android.view.View
import com.lorsatra.domain.cell.entity.cell.CircleCell
import com.lorsatra.domain.cell.entity.relation.PeopleRelation

class CircleClickListener(
    private val onClick: (PeopleRelation) -> Unit,
    private val cell: CircleCell,
    private val key: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (key) {
            // apply changes cell.people in place and returns it, so the name stays set on the
            // cell's own object after the click.
            0 -> onClick(
                cell.people.apply {
                    name = cell.title
                }
            )

            else -> onClick(
                cell.people.apply {
                    name = cell.title
                }
            )
        }
    }
}
