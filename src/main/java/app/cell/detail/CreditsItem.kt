/*
 * Renders the credits section as a lazy item. CreditRow shows the credits and forwards credit
 * clicks to the listener. When its more button is pressed, it runs a remembered SwitchAction built
 * from 17, the listener and the section.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.actions.SwitchAction
import app.contentdetail.rows.CreditRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class CreditsItem(
    private val item: DetailSection.Credits,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        val credits = item.credits
        // Remembered on the listener and section, so the same action object survives
        // recompositions until either of them changes.
        val onExpandAction = remember(contentDetailCellEventListener, item) {
            SwitchAction(
                17,
                contentDetailCellEventListener,
                item,
            )
        }
        CreditRow(
            contentPadding = padding.value,
            credits = credits,
            onMore = { onExpandAction() },
            onClick = contentDetailCellEventListener::onClickCredit,
        )
    }
}
