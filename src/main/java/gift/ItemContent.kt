/*
 * Draws one grid cell per paged gift. The grid calls ItemContent, a composable function object,
 * with an index; it reads that item, maps its fields and status into MaltGiftCell, and passes
 * clicks on to onClickGift.
 */
package gift

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.gift3.GiftHistory
import app.gift3.GiftStatus
import app.usage.MaltGiftCell
import app.usage.UsageStatus
import coil.compose.rememberAsyncImagePainter
import androidx.paging.compose.LazyPagingItems

class ItemContent(
    private val items: LazyPagingItems<GiftHistory>,
    private val onClickGift: (GiftHistory) -> Unit
): @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // A null item is one not yet loaded, and the cell then draws nothing.
        val item = items[index] ?: return
        val painter = rememberAsyncImagePainter(item.imageUrl)
        val auth = getAuth(item.type, item.userName)
        val sentAt = item.sentAt
        val title = item.contentName
        val subtitle = "${item.contentPurchaseDesc} · ${item.contentDescription}"
        // This when must cover every GiftStatus, so a new status needs a mapping here.
        val status = when(item.status) {
            GiftStatus.USED -> UsageStatus.USED
            GiftStatus.NOT_USED -> UsageStatus.NOT_USED
            GiftStatus.REFUNDED -> UsageStatus.REFUNDED
        }
        val expiredAt = item.statusDescription

        val onClick = remember(onClickGift, item) {
            {
                onClickGift(item)
            }
        }

        MaltGiftCell(painter, auth, sentAt, title, subtitle, status, expiredAt, onClick)
    }
}
