package app.callbacks3

import com.lorsatra.malt_android.component.row.section.keep_webtoon.MaltWebtoonWishRow

/**
 * Kind 0 creates the wish adapter, any other kind clicks the row's keep button.
 */
class WishRowAction(
    private val row: MaltWebtoonWishRow,
    private val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        // Kind 0 builds the adapter with a kind 1 action as its click, so clicking the last cell
        // clicks the keep button.
        0 -> WebtoonWishAdapter(WishRowAction(row, 1) as () -> Unit)
        else -> {
            row.binding.keepButton.performClick()
            Unit
        }
    }
}
