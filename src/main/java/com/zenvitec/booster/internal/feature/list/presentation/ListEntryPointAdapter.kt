/*
 * Shows campaign entry points in a RecyclerView and reports two events back to the host: a bind
 * callback each time a row is filled and a click callback when a row is tapped. The diff callback
 * decides which rows are updated in place when a new list is submitted. onCreateViewHolder
 * inflates a row whose holder keeps the bound item's three identifying strings. The click handler
 * is set once in init and reads those strings at click time, so it reports whichever item the
 * holder currently shows.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemCampaignBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

class ListEntryPointAdapter(
    private val imageLoader: ImageLoader,
    onClickItem: OnClickItemListener,
    onBindItem: OnBindItemListener
) : ListAdapter<ListEntryPoint, ListEntryPointAdapter.CampaignViewHolder>(diffUtil) {
    companion object {
        /**
         * Two entries count as the same row only when campaignId, deeplink and destination all
         * match. A change to any other field is a content change, so the existing row is rebound
         * rather than replaced.
         */
        val diffUtil = object : DiffUtil.ItemCallback<ListEntryPoint>() {
            override fun areItemsTheSame(oldItem: ListEntryPoint, newItem: ListEntryPoint): Boolean =
                oldItem.campaignId == newItem.campaignId &&
                    oldItem.deeplink == newItem.deeplink &&
                    oldItem.destination == newItem.destination

            override fun areContentsTheSame(oldItem: ListEntryPoint, newItem: ListEntryPoint): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Listeners are held weakly, so once nothing else keeps them reachable, get() returns null and
     * click and bind callbacks are silently dropped.
     */
    internal val clickListenerRef = WeakReference(onClickItem)
    private val bindListenerRef = WeakReference(onBindItem)

    interface OnClickItemListener {
        fun onClickItem(campaignId: String, deeplink: String, destination: String)
    }

    interface OnBindItemListener {
        fun onBindItem(campaignId: String, deeplink: String, destination: String)
    }

    inner class CampaignViewHolder(
        private val binding: BstItemCampaignBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rewritten on each bind because holders are recycled. Before the first bind they are
         * null, which the click handler turns into empty strings.
         */
        internal var campaignId: String? = null
        internal var deeplink: String? = null
        internal var destination: String? = null

        init {
            binding.root.setOnClickListener {
                clickListenerRef.get()?.onClickItem(
                    campaignId.orEmpty(),
                    deeplink.orEmpty(),
                    destination.orEmpty()
                )
            }
        }

        fun bind(listEntryPoint: ListEntryPoint) {
            campaignId = listEntryPoint.campaignId
            deeplink = listEntryPoint.deeplink
            destination = listEntryPoint.destination
            listEntryPoint.let {
                binding.campaignLabelTextView.text = it.label
                binding.campaignNameTextView.text = it.name
                imageLoader.loadImage(binding.iconImageView, it.iconUrl)
            }
            // Runs on every bind, so a row that is scrolled out and back in reports again.
            bindListenerRef.get()?.onBindItem(campaignId.orEmpty(), deeplink.orEmpty(), destination.orEmpty())
        }
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        return CampaignViewHolder(
            BstItemCampaignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
