package theater.sales

import com.lorsatra.remote.model.cell.Cell
import app.cell.FeaturingCell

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
            1 -> {
                // A null element yields null instead of throwing, but an index outside the list
                // still throws.
                val cell = list[obj as Int] as Cell?
                cell?.cellType
            }
            5 -> {
                val iIntValue = obj as Int
                // Uid of the previous cell, wrapping to the last one at index 0.
                (list[if (iIntValue == 0) list.size - 1 else (iIntValue - 1) % list.size] as FeaturingCell).uid
            }
            // Variants 0, 2, 3, 4, 6 and the user-id check wait in SalesItemsLambda.2.kt; nothing builds them.
            else -> Unit
        }
    }
}
