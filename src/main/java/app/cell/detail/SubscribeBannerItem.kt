/*
 * Shows the subscribe banner as a lazy item. SubscribeBannerRow gets the section's title and
 * action text and a click handler on the listener. The padding is applied as an outer Modifier
 * rather than passed as a contentPadding argument.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.contentdetail.rows.SubscribeBannerRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class SubscribeBannerItem(
    private val item: DetailSection.SubscribeBanner,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // The item scope is made the receiver for the row call, and padding.value is read here, so
        // a padding change recomposes the banner.
        with(lazyItemScope) {
            SubscribeBannerRow(
                modifier = Modifier
                    .padding(padding.value),
                title = item.title,
                actionText = item.actionText,
                onClick = contentDetailCellEventListener::onClickSubscribeBanner,
            )
        }
    }
}
