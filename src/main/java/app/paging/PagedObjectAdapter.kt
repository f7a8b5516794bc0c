/*
 * Bridges the paging library to a leanback ObjectAdapter. An AsyncPagedListDiffer diffs each
 * submitted PagedList against the current one and reports the changes back to this adapter,
 * because the adapter is its ListUpdateCallback. Those callbacks become leanback notify calls, and
 * the rows read their items and count through the differ. Each constructor installs a
 * CurrentListListener, which forwards list swaps to the two onCurrentListChanged hooks.
 */
package app.paging

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList

/**
 * Implements ListUpdateCallback so it can pass itself to the differ as the receiver of diff
 * results.
 */
open class PagedObjectAdapter<T : Any> : ObjectAdapter, ListUpdateCallback {

    /**
     * Assigned in every constructor with this adapter as its update callback, so each diff result
     * flows through onInserted, onRemoved, onChanged and onMoved below.
     */
    private val differ: AsyncPagedListDiffer<T>

    val currentList: PagedList<T>?
        get() = differ.currentList

    /**
     * Runs both hooks on each list swap, the one-argument hook first and then the two-argument
     * one.
     */
    inner class CurrentListListener : AsyncPagedListDiffer.PagedListListener<T> {
        override fun onCurrentListChanged(previousList: PagedList<T>?, pagedList: PagedList<T>?) {
            onCurrentListChanged(pagedList)
            this@PagedObjectAdapter.onCurrentListChanged(previousList, pagedList)
        }
    }

    /**
     * Wraps the item callback in a default AsyncDifferConfig. The config overloads take a prebuilt
     * config instead, and the Presenter or PresenterSelector overloads also hand that to
     * ObjectAdapter.
     */
    constructor(diffCallback: DiffUtil.ItemCallback<T>) {
        val listener = CurrentListListener()
        differ = AsyncPagedListDiffer<T>(this, AsyncDifferConfig.Builder<T>(diffCallback).build())
        differ.addPagedListListener(listener)
    }

    constructor(config: AsyncDifferConfig<T>) {
        val listener = CurrentListListener()
        differ = AsyncPagedListDiffer<T>(this, config)
        differ.addPagedListListener(listener)
    }

    constructor(presenter: Presenter, diffCallback: DiffUtil.ItemCallback<T>) : super(presenter) {
        val listener = CurrentListListener()
        differ = AsyncPagedListDiffer<T>(this, AsyncDifferConfig.Builder<T>(diffCallback).build())
        differ.addPagedListListener(listener)
    }

    constructor(presenter: Presenter, config: AsyncDifferConfig<T>) : super(presenter) {
        val listener = CurrentListListener()
        differ = AsyncPagedListDiffer<T>(this, config)
        differ.addPagedListListener(listener)
    }

    constructor(presenterSelector: PresenterSelector, diffCallback: DiffUtil.ItemCallback<T>) : super(presenterSelector) {
        val listener = CurrentListListener()
        differ = AsyncPagedListDiffer<T>(this, AsyncDifferConfig.Builder<T>(diffCallback).build())
        differ.addPagedListListener(listener)
    }

    constructor(presenterSelector: PresenterSelector, config: AsyncDifferConfig<T>) : super(presenterSelector) {
        val listener = CurrentListListener()
        differ = AsyncPagedListDiffer<T>(this, config)
        differ.addPagedListListener(listener)
    }

    /**
     * Diffing follows the differ's config. Submitting null clears the list, which is reported as
     * one removal of every current item.
     */
    fun submitList(pagedList: PagedList<T>?) {
        differ.submitList(pagedList)
    }

    /**
     * The differ runs commitCallback once the submitted list has become the current list.
     */
    fun submitList(pagedList: PagedList<T>?, commitCallback: Runnable?) {
        differ.submitList(pagedList, commitCallback)
    }

    fun onCurrentListChanged(currentList: PagedList<T>?) {}

    fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?) {}

    /**
     * With placeholders enabled in the PagedList config, the count includes unloaded positions.
     */
    override fun size(): Int {
        return differ.itemCount
    }

    // Placeholders come back as null from the differ and pass through the unchecked cast.
    @Suppress("UNCHECKED_CAST")
    override fun get(position: Int): T {
        // The differ's getItem also asks the current PagedList to load around this position.
        return differ.getItem(position) as T
    }

    /**
     * If the new list equals the old one plus 5 items after 15 unchanged ones, the diff arrives
     * here as (15, 5) and becomes notifyItemRangeInserted(15, 5).
     */
    override fun onInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onRemoved(positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }
}
