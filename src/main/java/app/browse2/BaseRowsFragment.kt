/*
 * Shows a vertical list of content rows and carries their items across fragment recreation.
 * addRows turns each ObjectRow into a RowViewHolder through createRow and appends it to the single
 * rows adapter created at construction. On save, each row's items and metadata go into
 * TvListItemCache under the subclass's key prefix, and the row count goes into the Bundle.
 * setBundle reads them back into pendingRows, which onViewCreated adds once the view exists before
 * calling onRowsRestored or onRowsEmpty.
 */
package app.browse2

import com.lorsatra.wplay.R
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import app.leanback.HomeRowPresenterSelector
import app.ui.card.RowViewHolder
import cache.TvListItemCache
import card.items.CardItem
import card.items.LimitedObjectAdapter
import presenter.ContentPresenterSelector
import row.ObjectRow
import app.extensions.ActivityBundles
import tv.home3.TvHomeItem

abstract class BaseRowsFragment : RowsSupportFragment() {
    var onFirstLoadingFinishedListener: ((Fragment) -> Unit)? = null
    /**
     * Receives true when the selected row is the first one or is not in the adapter; see
     * updateTitleVisibility.
     */
    var titleShowListener: ((Boolean) -> Unit)? = null
    /**
     * Rows rebuilt by setBundle and held until onViewCreated can add them; null means no cached
     * row was found.
     */
    private var pendingRows: ArrayList<ObjectRow<*>>? = null
    /**
     * Starts true; saved under "in_first_loading" and read back in setBundle, so it survives
     * recreation.
     */
    var isInFirstLoading = true

    /**
     * Creates the rows adapter once, with the subclass's presenter selector; getRowsAdapter relies
     * on adapter staying an ArrayObjectAdapter.
     */
    init {
        adapter = ArrayObjectAdapter(createCardPresenter())
        onItemViewSelectedListener = BrowseEventListener(this)
    }

    /**
     * Returning null here means the notifyDataReady step in onViewCreated does nothing unless a
     * subclass overrides this.
     */
    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*>? = null

    override fun getMainFragmentRowsAdapter(): BrowseSupportFragment.MainFragmentRowsAdapter<*>? = null

    /**
     * Appends after the current last row, so earlier rows keep their positions; a null list is
     * ignored.
     */
    fun addRows(rows: List<ObjectRow<*>>?) {
        rows?.let {
            getRowsAdapter().apply {
                addAll(getRowsAdapter().size(), it.map { row -> createRow(row) })
            }
        }
    }

    open fun onTransitionEnd(entering: Boolean) {}

    /**
     * Each row gets its own item adapter: the items from dataList come first, followed by at most
     * one trailing CardItem.
     */
    open fun createRow(row: ObjectRow<*>): RowViewHolder {
        val selector = ContentPresenterSelector(requireContext())
        val rowsAdapter = ArrayObjectAdapter(selector)

        rowsAdapter.addAll(rowsAdapter.size(), row.dataList)

        // The trailing CardItem carries the row's apiPath and is added only when apiPath is
        // non-empty.
        if (!TextUtils.isEmpty(row.apiPath)) {
            rowsAdapter.add(
                CardItem().apply {
                    apiPath = row.apiPath
                    // True only for the exact narration "watching".
                    hasBigTextArea = "watching" == row.narration
                }
            )
        }

        return RowViewHolder(HeaderItem(row.title), rowsAdapter, row)
    }

    abstract fun createCardPresenter(): HomeRowPresenterSelector

    fun getRowsAdapter(): ArrayObjectAdapter = adapter as ArrayObjectAdapter

    /**
     * indexOf gives 0 for the first row and -1 for a row not in the adapter, so both send true;
     * selecting the third row (index 2) sends false.
     */
    open fun updateTitleVisibility(item: Any?, row: Any?) {
        with(getRowsAdapter()) {
            titleShowListener?.invoke(indexOf(row) <= 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reads the starter bundle only when the activity intent has extras; a
        // recreation restores from the saved state instead.
        if (savedInstanceState == null) {
            activity?.intent?.extras?.let {
                setBundle(ActivityBundles.getActivityStarterBundle(this))
            }
        } else {
            setBundle(savedInstanceState)
        }
    }

    /**
     * Each row is cached under "key_item_list_cache_<index>", with index its adapter position, so
     * setBundle can find it with the same prefix and key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val rowsAdapter = getRowsAdapter()
        val size = rowsAdapter.size()
        // The count includes entries that are not RowViewHolder; setBundle skips indices with no
        // cache entry.
        outState.putInt("rows_count", size)
        for (i in 0 until size) {
            val `object` = rowsAdapter.get(i)
            if (`object` is RowViewHolder) {
                val dataList = ArrayList<Any>()

                val itemListAdapter = `object`.adapter
                // A LimitedObjectAdapter is counted by realSize() rather than size(); null items
                // are dropped by mapNotNull.
                val removeCount =
                    if (itemListAdapter is LimitedObjectAdapter<*>) itemListAdapter.realSize() else itemListAdapter.size()

                dataList.addAll(
                    (0 until removeCount).mapNotNull { itemListAdapter[it] }
                )

                // Drops a trailing CardItem, such as the one createRow appends, so that rebuilding
                // the row does not add a second one; three items plus the card save as three
                // items.
                if (dataList.size > 0 && dataList[dataList.size - 1] is CardItem) {
                    dataList.removeAt(dataList.size - 1)
                }

                val tvListItem = `object`.row.let {
                    TvHomeItem(
                        dataList,
                        it.codes,
                        it.apiPath,
                        it.title,
                        it.narration,
                        it.useShadow
                    )
                }
                TvListItemCache.putTvListItem(getCacheKeyPrefix(), "key_item_list_cache_$i", tvListItem)
            }
        }
        outState.putBoolean("in_first_loading", isInFirstLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TODO 상단 공백 크기 계산 안 함
        verticalGridView?.apply {
            // Lets rows scroll into the top padding instead of being clipped at it.
            clipToPadding = false
            setPadding(
                paddingLeft,
                resources.getDimensionPixelSize(R.dimen.home_entity_row_padding_top),
                paddingRight,
                paddingBottom
            )
        }

        // Restored rows are added only on recreation; then onRowsRestored runs if setBundle found
        // at least one cached row, otherwise onRowsEmpty.
        savedInstanceState?.let {
            if (null != pendingRows) {
                addRows(pendingRows)
                pendingRows = null
                mainFragmentAdapter?.let {
                    it.fragmentHost?.notifyDataReady(mainFragmentAdapter)
                }
                onRowsRestored()
            } else {
                onRowsEmpty()
            }
        }

        onViewReady(view)
    }

    /**
     * Runs last in onViewCreated, after any restored rows are added.
     */
    private fun onViewReady(view: View) {
        view.requestFocus()
        // A separate BrowseEventListener instance from the selection listener set in init; both
        // call back into this fragment.
        verticalGridView.setOnUnhandledKeyListener(BrowseEventListener(this))
    }

    /**
     * Rebuilds rows for indices 0 until rows_count; a null bundle or missing count gives zero, and
     * missing cache entries are skipped, so pendingRows stays null when nothing is found.
     */
    open fun setBundle(bundle: Bundle?) {
        val rowsCount = bundle?.getInt("rows_count") ?: 0
        var rowsList: ArrayList<ObjectRow<*>>? = null

        for (i in 0 until rowsCount) {
            val objectRow: ObjectRow<*>? =
                TvListItemCache.getTvListItem(getCacheKeyPrefix(), "key_item_list_cache_$i")
                    ?.let {
                        // The cache's shadow value becomes useShadow, and itemList is copied into
                        // a new mutable list.
                        ObjectRow<Any?>().apply {
                            dataList = it.itemList.toMutableList()
                            codes = it.codes
                            title = it.title
                            narration = it.narration
                            useShadow = it.shadow
                            apiPath = it.apiPath
                        }
                    }

            objectRow?.let {
                if (rowsList == null) {
                    rowsList = ArrayList()
                }
                rowsList!!.add(objectRow)
            }
        }

        pendingRows = rowsList
        // Keeps the current value when the bundle is null or lacks the key.
        isInFirstLoading = bundle?.getBoolean("in_first_loading", isInFirstLoading) ?: isInFirstLoading
    }

    abstract fun getCacheKeyPrefix(): String
    abstract fun onRowsRestored()
    abstract fun onRowsEmpty()

    companion object
}
