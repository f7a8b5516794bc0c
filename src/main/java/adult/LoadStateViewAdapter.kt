/*
 * Shows a single Compose item alongside a paged list, but only once pagination has reached its
 * end, and reuses ComposeViewHolder for it.
 */
package adult

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

internal class LoadStateViewAdapter: LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadState,
    ) {
        when (holder) {
            is ComposeViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): RecyclerView.ViewHolder {
        return ComposeViewHolder.create(parent)
    }

    override fun getStateViewType(loadState: LoadState): Int {
        return CellViewType.ROW_HEADER.ordinal
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The item appears only while endOfPaginationReached is true, so loading and error states
        // show nothing.
        return loadState.endOfPaginationReached
    }
}
