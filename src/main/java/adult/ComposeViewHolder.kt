/*
 * Wraps a ComposeView in a RecyclerView holder, and create builds that view from the parent's
 * context.
 */
package adult

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

internal class ComposeViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    fun bind() {
        // Every bind reuses the same shared lambda instance from ComposeLambdas.
        composeView.setContent(ComposeLambdas.maltThemeLambda)
    }

    companion object {
        fun create(parent: ViewGroup): ComposeViewHolder {
            return ComposeViewHolder(composeView = ComposeView(parent.context))
        }
    }
}
