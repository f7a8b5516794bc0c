package theater.sales

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.lazy.IndexedItemMapper
import app.compose.lazy.NullResultFunction
import app.compose.lazy.PaymentInfoItemRenderer
import app.cell.preview.BadgeItemLambda
import app.cell.preview.ItemKeyLambda
import app.cell.preview.NullKeyLambda
import app.cell.mapper.toMaltContentBadgeState
import app.detail.NoOpLambda
import app.detail.NoticeContentTypeLambda
import app.detail.NoticeItemRenderer
import com.lorsatra.domain.cell.entity.data.CellBadge
import model.User
import theater.sales.ui.BadgeItemContentLambda
import theater.sales.ui.ListItemLookup
import theater.sales.ui.NullReturnLambda

// Variants 0, 3, 4 and 6 and the else branch of theater.sales.SalesItemsLambda.invoke `when (variant)`, moved here
// verbatim. They are list bodies of another build: their key, content-type and item-content lambda classes
// (IndexedItemLambda, NullResultLambda, BadgeItemContent, ListItemLookup, NullReturnLambda, BadgeItemContentLambda,
// ItemKeyLambda, NullKeyLambda, BadgeItemLambda, NoticeContentTypeLambda, NoOpLambda, NoticeItemRenderer) and
// model.User stand nowhere in the tree. Variant 2, moved after them (with NullResultFunction as the Kotlin object
// it is), is the decompiled body of PriceInfoColumn's list, which the tree now draws in its Kotlin form; its item
// content PaymentInfoItemRenderer calls the @Composable PaymentInfoRow with a Composer. Nothing in the app builds
// these variants (it builds 1, from DispatchLambda).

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
            2 -> {
                val lazyListScope2 = obj as LazyListScope
                lazyListScope2.items(
                    list.size,
                    null,
                    IndexedItemMapper(NullResultFunction, list),
                    composableLambdaInstance(-632812321, true, PaymentInfoItemRenderer(list))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
