package card.items

import androidx.leanback.widget.PresenterSelector
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.paging.PagedObjectAdapter

class LimitedObjectAdapter<T : Any>(
    presenterSelector: PresenterSelector,
    diffCallback: DiffUtil.ItemCallback<T>,
) : PagedObjectAdapter<T>(presenterSelector, AsyncDifferConfig.Builder<T>(diffCallback).build()) {

    /**
     * Indexes wrap over the real items. With 7 items, index 15 reads item 1.
     */
    override fun get(index: Int): T =
        super.get(index % super.size())

    /**
     * Use this for the true item count, since size() may report Int.MAX_VALUE.
     */
    fun realSize(): Int = super.size()

    // With five or more items the list wraps around endlessly; fewer items are shown as they are.
    override fun size(): Int = if (super.size() < 5) super.size() else Int.MAX_VALUE

    companion object
}
