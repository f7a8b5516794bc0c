/*
 * Either builds a MaltSquareListCell from a Context or refreshes an existing one. Both paths apply
 * the same state, the one-line subtitle limit and a throttled click handler that calls onClick.
 */
package app.comment3

import android.content.Context
import app.device4.onThrottleClick
import com.lorsatra.malt_android.component.cell.MaltSquareListCell

class SquareCellFactory(
    val state: MaltSquareListCell.State,
    val onClick: () -> Unit,
    // 0 creates a new cell from a Context; any other value updates an existing cell.
    val caseIndex: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                val context = p1 as Context
                // The creation path returns the configured cell itself.
                return MaltSquareListCell(context).apply {
                    render(state)
                    binding.tvSquareCellSubtitle.maxLines = 1
                    onThrottleClick { onClick() }
                }
            }

            else -> {
                val view = p1 as MaltSquareListCell
                view.render(state)
                view.binding.tvSquareCellSubtitle.maxLines = 1
                view.onThrottleClick { onClick() }
                // The update path returns Unit, so the caller gets nothing back to attach.
                return Unit
            }
        }
    }
}
