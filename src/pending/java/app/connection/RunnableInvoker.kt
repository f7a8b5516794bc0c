/*
 * Runs a stored lambda according to subType: 0, 1, 2 and 4 invoke it directly on the current
 * thread, while 3, 5, 6, 7 and 8 pass it to f_2.w.a, CommentaryTooltipView.invokeHideEnd,
 * MaltWebtoonWishRow.invokeCommitCallback, TaskHost.Poster and HandlerHost.Poster. Any other value
 * hands it to ActionHost.Poster.
 */
package app.connection

import actions.ActionHost
import androidx.compose.ui.platform.f_2
import com.lorsatra.malt_android.component.row.section.keep_webtoon.MaltWebtoonWishRow
import com.lorsatra.wplay.party.view.CommentaryTooltipView
import handlers.HandlerHost
import tasks.TaskHost

class RunnableInvoker(private val invoker: () -> Unit, private val subType: Int) : Runnable {
    override fun run() {
        when (subType) {
            0 -> {
                invoker.invoke()
            }
            1 -> {
                invoker.invoke()
            }
            2 -> {
                invoker.invoke()
            }
            3 -> {
                f_2.w.a(invoker)
            }
            4 -> {
                invoker.invoke()
            }
            5 -> {
                CommentaryTooltipView.invokeHideEnd(invoker)
            }
            6 -> {
                MaltWebtoonWishRow.invokeCommitCallback(invoker)
            }
            7 -> {
                TaskHost.Poster.runTask(invoker)
            }
            8 -> {
                HandlerHost.Poster.runTask(invoker)
            }
            else -> {
                ActionHost.Poster.runTask(invoker)
            }
        }
    }
}
