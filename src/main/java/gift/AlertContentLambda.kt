package gift

import androidx.compose.runtime.Composable
import app.compose.preview.TvPlayerUnknownAlert

internal class AlertContentLambda(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    /**
     * Kind 0 draws EmptyState and any other kind draws TvPlayerUnknownAlert. Both receive the same
     * title, subtitle and callback; changedFlags is kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> EmptyState(
                title,
                subtitle,
                onClick,
            )
            else -> TvPlayerUnknownAlert(
                title,
                subtitle,
                onClick,
            )
        }
    }
}
