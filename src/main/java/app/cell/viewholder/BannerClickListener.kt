/*
 * Turns a View click into a call of onClick with the banner cell's relation. The clicked view is
 * not read, and every key value forwards the same relation.
 */
package app.cell.viewholder

import android.view.View
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.relation.Relation

class BannerClickListener(
    private val onClick: (Relation) -> Unit,
    private val cell: BannerCell,
    private val key: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (key) {
            0 -> onClick(cell.relation)
            else -> onClick(cell.relation)
        }
    }
}
