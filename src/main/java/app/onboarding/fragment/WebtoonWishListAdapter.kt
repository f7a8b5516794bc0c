/*
 * Binds paged WebtoonWishCellItem rows to WebtoonWishViewHolder instances. Each holder gets the
 * shared ScrollStateHolder and the keep-button callback supplied by the owner. PagingDataAdapter
 * diffs incoming pages with the callback below.
 */
package app.onboarding.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding2.WebtoonWishRowBinding
import com.lorsatra.domain.share.entity.ContentType
import scroll.ScrollStateHolder

class WebtoonWishListAdapter(
    private val scrollStateHolder: ScrollStateHolder,
    private val onKeepButtonClick: (String, ContentType, Boolean) -> Unit
) : PagingDataAdapter<WebtoonWishCellItem, WebtoonWishViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<WebtoonWishCellItem>() {
        /**
         * Uses data class equality, so a change to isWished or to any other field counts as a
         * content change.
         */
        override fun areContentsTheSame(oldItem: WebtoonWishCellItem, newItem: WebtoonWishCellItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity needs both id and code to match. toItem gives each conversion a new id, so a
         * cell converted again is treated as a different item.
         */
        override fun areItemsTheSame(oldItem: WebtoonWishCellItem, newItem: WebtoonWishCellItem): Boolean {
            return oldItem.id == newItem.id && oldItem.code == newItem.code
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebtoonWishViewHolder {
        return WebtoonWishRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { WebtoonWishViewHolder(it, scrollStateHolder, onKeepButtonClick) }
    }

    override fun onBindViewHolder(holder: WebtoonWishViewHolder, position: Int) {
        // getItem returns null for placeholders, and those rows are left unbound.
        getItem(position)?.let { item -> holder.bind(item) }
    }
}
