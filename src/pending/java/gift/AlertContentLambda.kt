package gift

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.compose.preview.TvPlayerUnknownAlert

internal class AlertContentLambda(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Kind 0 draws EmptyState and any other kind draws TvPlayerUnknownAlert. Both receive the same
     * title, subtitle and callback, with 1 ORed into the captured changed flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> EmptyState(
                title,
                subtitle,
                onClick,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> TvPlayerUnknownAlert(
                title,
                subtitle,
                onClick,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
