/*
 * Turns a View click into a call of onClick with the extra large post cell's content. Every key
 * value forwards that same content.
 */
package app.cell.viewholder

import android.view.View
import app.cell.ExtraLargePostCell

class ContentClickListener(
    private val onClick: (Any?) -> Unit,
    private val cell: ExtraLargePostCell,
    private val key: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (key) {
            0 -> onClick(cell.content)
            else -> onClick(cell.content)
        }
    }
}
