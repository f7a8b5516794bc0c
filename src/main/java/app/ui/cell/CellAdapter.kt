package app.ui.cell

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.drawable2.BrowseRowViewHolderFactory
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.cell.SearchRelatedHeaderCell
import app.cell.row2.CellLayout
import logging.Logger
import app.mapper2.PostCellMapper
import app.cell.Cell3 as Cell
import app.cell.CellData
import androidx.paging.PagingDataAdapter
import cell3.CellViewHolder
import cell3.ListItemCellViewHolder
import cell3.RelationClickListener
import cell3.SearchRelatedHeaderViewHolder

/**
 * Cell 목록을 RecyclerView 에 페이징으로 출력할 때 사용.
 *
 * [androidx.recyclerview.widget.RecyclerView.Adapter] 변형입니다.
 */
class CellAdapter(
    val itemClickListener: RelationClickListener
) : PagingDataAdapter<Cell, CellViewHolder<Cell>>(
    object : DiffUtil.ItemCallback<Cell>() {
        override fun areContentsTheSame(oldItem: Cell, newItem: Cell): Boolean {
            // equals 기준으로 확인
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Cell, newItem: Cell): Boolean {
            // PartyCell's party should be equals when two party cells have same party code
            return if (oldItem is PartyCell && newItem is PartyCell) {
                // Two party cells with the same party code count as the same item even when their
                // other fields differ, so DiffUtil updates the row in place.
                oldItem.party.code == newItem.party.code
            } else {
                // equals 로 항목이 같은지 확인
                oldItem == newItem
            }
        }
    }
) {
    override fun getItemViewType(position: Int): Int {
        // A null placeholder item gets the view type of UNKNOWN, whose holder is the placeholder
        // cell, and stays unbound until its item is loaded.
        val item = getItem(position) ?: return CellLayout.UNKNOWN.ordinal
        val postType = PostCellMapper.getPostType(item)
        // The view type is the ordinal position of the post type within CellLayout.
        // onCreateViewHolder reverses it, so reordering CellLayout only stays consistent inside
        // one run.
        return CellLayout.values().indexOf(postType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CellViewHolder<Cell>, position: Int) {
        val item = getItem(position) ?: return

        // Only EventBannerCell carries ad data; other cells get an adId of -1 and are not
        // sponsored.
        val adId = (item as? EventBannerCell)?.adId ?: -1
        val isSponsored = (item as? EventBannerCell)?.isSponsored ?: false

        // ViewHolder 타입이 Item 과 맞지 않으면 ClassCastException 을 기록.
        try {
            // CellData is checked before the general case so list items bind with kind 0, while
            // other cells use kind 1.
            when (item) {
                is CellData -> {
                    val listHolder = holder as ListItemCellViewHolder
                    listHolder.bind(item, true, CellClickAction(this, item, position, adId, isSponsored, 0))
                }
                is SearchRelatedHeaderCell -> {
                    val searchHolder = holder as SearchRelatedHeaderViewHolder
                    searchHolder.bindWithPosition(item, position)
                }
                else -> {
                    holder.bind(item, CellClickAction(this, item, position, adId, isSponsored, 1))
                }
            }
        } catch (e: ClassCastException) {
            // A holder type mismatch is logged and the row stays unbound instead of crashing the
            // list.
            Logger.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder<Cell> {
        val postType = CellLayout.values()[viewType]
        return BrowseRowViewHolderFactory.createViewHolder(postType, parent, true)
    }
}
