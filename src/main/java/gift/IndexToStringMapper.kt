/*
 * Maps a list index to a string key: the gift code when kind is 0, otherwise the notice id, with
 * an empty string for a null item.
 */
package gift

import app.gift3.GiftHistory
import app.notice.NoticeItem
import androidx.paging.compose.LazyPagingItems

internal class IndexToStringMapper(
    private val items: LazyPagingItems<*>,
    private val kind: Int,
) : (Int) -> String {
    override fun invoke(index: Int): String {
        val item = when (kind) {
            0 -> (items[index] as GiftHistory?)?.code
            else -> (items[index] as NoticeItem?)?.id
        }
        return item.orEmpty()
    }
}
