/*
 * Click handler for a resume cell: each invocation first toggles the MaltResumeCell view, then
 * passes the playing cell's lastPlay to onClick, so the toggle always runs before the callback.
 */
package app.cell.viewholder

import android.view.View
import app.cell.PlayingCell
import com.lorsatra.malt_android.component.cell.MaltResumeCell

class ResumeCellClickListener(
    val resumeCell: MaltResumeCell,
    val onClick: (Any?) -> Unit,
    val cell: PlayingCell,
    val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val lastPlay = when (kind) {
            KIND_RESUME -> {
                resumeCell.toggle()
                cell.lastPlay
            }
            else -> {
                resumeCell.toggle()
                cell.lastPlay
            }
        }
        onClick(lastPlay)
    }

    companion object {
        private const val KIND_RESUME = 0
    }
}
