package paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging adapter base for the grid lists (MaltGridComponent); subclasses give the view types,
 * holders and binding, paging and diffing come from PagingDataAdapter.
 */
abstract class GridPagingAdapterImpl<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : PagingDataAdapter<T, VH>(diffCallback)
