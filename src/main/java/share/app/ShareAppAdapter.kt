/*
 * Feeds a RecyclerView from an in-memory list of share-app items; each row is a ShareAppViewHolder
 * given the same click callback, and the list changes only through replaceAll.
 */
package share.app

import com.lorsatra.wplay.share.data.ShareAppItem
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

class ShareAppAdapter(private val onItemClick: (ShareAppItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<ShareAppItem>()

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder returns a ShareAppViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShareAppViewHolder).onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareAppViewHolder(parent = parent, onItemClick = onItemClick)
    }

    fun replaceAll(items: List<ShareAppItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, since the new list may share nothing with the old one.
        notifyDataSetChanged()
    }
}
