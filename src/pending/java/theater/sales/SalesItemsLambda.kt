package theater.sales

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lorsatra.remote.model.cell.Cell
import app.cell.FeaturingCell
import app.cell.preview.BadgeItemLambda
import app.cell.preview.ItemKeyLambda
import app.cell.preview.NullKeyLambda
import app.cell.mapper.toMaltContentBadgeState
import app.compose.lazy.IndexedItemMapper
import app.compose.lazy.NullResultFunction
import app.compose.lazy.PaymentInfoItemRenderer
import app.detail.NoOpLambda
import app.detail.NoticeContentTypeLambda
import app.detail.NoticeItemRenderer
import com.lorsatra.domain.cell.entity.data.CellBadge
import model.User
import theater.sales.ui.BadgeItemContentLambda
import theater.sales.ui.ListItemLookup
import theater.sales.ui.NullReturnLambda

/** Shared lambda body; [variant] selects which list-based operation runs on [contents]. */
class SalesItemsLambda(
    @JvmField val contents: List<*>,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    /**
     * The cast of obj depends on variant: LazyListScope for 0, 2, 3, 4 and 6, an Int index for 1
     * and 5, a String otherwise. A mismatched argument throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        val list = contents
        // List-building variants return Unit; the others return a value: the cell type, a uid, or
        // a Boolean membership result.
        return when (variant) {
            0 -> {
                val lazyListScope = obj as LazyListScope
                // The key argument is null, so Compose falls back to positional keys; reordering
                // contents recreates item state.
                lazyListScope.items(
                    list.size,
                    null,
                    IndexedItemLambda(NullResultLambda.INSTANCE, list),
                    composableLambdaInstance(-632812321, true, BadgeItemContent(list))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
            1 -> {
                // A null element yields null instead of throwing, but an index outside the list
                // still throws.
                val cell = list[obj as Int] as Cell?
                cell?.cellType
            }
            2 -> {
                val lazyListScope2 = obj as LazyListScope
                lazyListScope2.items(
                    list.size,
                    null,
                    IndexedItemMapper(NullResultFunction.INSTANCE, list),
                    composableLambdaInstance(-632812321, true, PaymentInfoItemRenderer(list))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
            3 -> {
                val lazyListScope3 = obj as LazyListScope
                lazyListScope3.items(
                    list.size,
                    null,
                    ListItemLookup(NullReturnLambda.INSTANCE, list),
                    composableLambdaInstance(-632812321, true, BadgeItemContentLambda(list))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
            4 -> {
                val lazyListScope4 = obj as LazyListScope
                // Badges are mapped once per invoke so the key lambda and the item renderer share
                // the same converted list.
                val arrayList = (list as List<CellBadge>).map { it.toMaltContentBadgeState() }
                lazyListScope4.items(
                    arrayList.size,
                    null,
                    ItemKeyLambda(NullKeyLambda.INSTANCE, arrayList),
                    composableLambdaInstance(-632812321, true, BadgeItemLambda(arrayList))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
            5 -> {
                val iIntValue = obj as Int
                // Uid of the previous cell, wrapping to the last one at index 0.
                (list[if (iIntValue == 0) list.size - 1 else (iIntValue - 1) % list.size] as FeaturingCell).uid
            }
            6 -> {
                val lazyListScope6 = obj as LazyListScope
                lazyListScope6.items(
                    list.size,
                    null,
                    NoticeContentTypeLambda(NoOpLambda.INSTANCE, list),
                    composableLambdaInstance(-632812321, true, NoticeItemRenderer(list))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
            else -> {
                val str = obj as String
                // Only exact userId equality counts; a non-User element throws ClassCastException.
                list.any { (it as User).userId == str }
            }
        }
    }
}
