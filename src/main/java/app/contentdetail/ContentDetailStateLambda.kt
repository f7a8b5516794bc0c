/*
 * A single Function0 whose action is chosen by kind. Kind 0 gives an adjusted index from a
 * LazyListState. Kind 1 reads a Boolean flag from a snapshot list. Any other kind fires an item
 * click and returns Unit.
 */
package app.contentdetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import clicks.ItemClickOwner

class ContentDetailStateLambda(
    private val receiver: Any,
    private val index: Int,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // receiver is cast to the type that kind expects, so a mismatched pair throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val lazyListState = receiver as LazyListState
                val tabIdx = lazyListState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.contentType == "ContentDetailTabs" }
                    ?.offset

                // The result never goes below zero. With index 5 and a tabs item at offset 2 it
                // returns 3. With offset 7 it returns 0. With no tabs item visible it returns
                // index unchanged.
                return (index - (tabIdx ?: 0)).coerceAtLeast(0)
            }

            1 -> {
                val cellPlayLoadingStates = receiver as SnapshotStateList<*>
                // An out-of-range index returns null. A non-null element that is not a Boolean
                // throws.
                return cellPlayLoadingStates.getOrNull(index) as Boolean?
            }

            else -> {
                val owner = receiver as ItemClickOwner
                owner.onItemClick.invoke(index)
                return Unit
            }
        }
    }
}
