package com.lorsatra.wplay.ui.qualezo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cell.cellMedia
import app.cell.mapper.toMaltBadge
import app.malt.binding.GridPortraitCellBinding
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.malt_android.component.cell.MaltPortraitCell

/** The grid of QualeZoFragment: one grid portrait cell per PortraitCell. */
class QualeZoAdapter : ListAdapter<PortraitCell, QualeZoAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val view: MaltPortraitCell) : RecyclerView.ViewHolder(view) {
        fun bind(cell: PortraitCell) {
            view.setThumbnail(
                imageUrl = cell.thumbnail?.cellMedia().orEmpty(),
                fallbackTitle = cell.title.orEmpty(),
                icon = cell.thumbnailIcon,
                badgeDataList = cell.cellBadges.map { it.toMaltBadge() },
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GridPortraitCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PortraitCell>() {
            override fun areItemsTheSame(oldItem: PortraitCell, newItem: PortraitCell): Boolean =
                oldItem.content == newItem.content

            override fun areContentsTheSame(oldItem: PortraitCell, newItem: PortraitCell): Boolean =
                oldItem == newItem
        }
    }
}
