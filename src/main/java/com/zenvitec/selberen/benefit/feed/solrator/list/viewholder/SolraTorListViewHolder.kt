/*
 * Base for every feed list row holder. Subclasses draw a FeedListItem in bind and release per-row
 * resources in unbind.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

internal abstract class SolraTorListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: FeedListItem, position: Int)

    abstract fun unbind()
}
