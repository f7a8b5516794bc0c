package app.tv.injection

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import app.cell.TvHorizontalCell
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.lorsatra.wplay.tv.fragment.TvLibraryShowAllFragment

/**
 * Item listener of [TvLibraryShowAllFragment]: a clicked cell opens its detail screen,
 * and selecting an item near the end of the list loads more items.
 */
internal class TvLibraryShowAllItemListener(
    private val fragment: TvLibraryShowAllFragment,
) : OnItemViewClickedListener, OnItemViewSelectedListener {

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?,
    ) {
        val frag = fragment
        if (item is TvHorizontalCell) {
            val bundle = TvArgsBuilder(frag.requireContext())
                .contentCode(item.contentCode)
                .build()
            NavigationRequest.with(frag.activity, TvScreen.DETAIL)
                .setBundle(bundle)
                .start()
        }
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?,
    ) {
        val frag = fragment
        // Only an ArrayObjectAdapter can report the selected item's position.
        val adapter = frag.adapter as? ArrayObjectAdapter ?: return
        val position = adapter.indexOf(item)
        // Rows of five: load more once the selection is within four rows of the end
        if (position / 5 >= adapter.size() / 5 - 4) {
            frag.viewModel.loadMore()
        }
    }
}
