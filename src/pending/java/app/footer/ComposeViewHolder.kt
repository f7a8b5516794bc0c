/*
 * Wraps a ComposeView so that a RecyclerView row can show ComplianceFooter. Each bind replaces the
 * view's composed content.
 */
package app.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.domain.cell.entity.relation.Relation

class ComposeViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    /**
     * modifierProvider is a composable lambda, so it is called inside the composition. By default
     * it gives a plain Modifier.
     */
    fun bind(modifierProvider: @Composable () -> Modifier = { Modifier }, onClick: (Relation) -> Unit) {
        composeView.setContent {
            ComplianceFooter(
                modifier = modifierProvider(),
                onClick = onClick,
            )
        }
    }
}
