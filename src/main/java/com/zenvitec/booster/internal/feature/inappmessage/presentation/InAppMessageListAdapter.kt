/*
 * Binds in-app messages to the image items of the carousel. Image loading is left to the onBind
 * callback supplied by the caller. Submitted lists are diffed first by campaign id and then by
 * equality. On bind, each view holder copies the message's campaign id, deep link and destination,
 * and forwards them to a weakly held click listener when its item is tapped.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

internal class InAppMessageListAdapter(
    private val onBind: (imageView: ImageView, url: String) -> Unit,
) : ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(
    diffUtil
) {

    /**
     * Held weakly so the adapter does not keep the listening activity alive; it is empty until
     * setInAppMessageClickListener is called, and once it is empty or collected, taps do nothing.
     */
    internal var clickListener: WeakReference<InAppMessageClickListener> = WeakReference(null)

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        clickListener = WeakReference(inAppMessageClickListener)
    }

    override fun onBindViewHolder(holder: InAppMessageViewHolder, position: Int) {
        val inAppMessage = getItem(position)
        holder.bind(inAppMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InAppMessageViewHolder {
        val binding = BstInAppMessageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InAppMessageViewHolder(binding)
    }

    /**
     * Declared inner so holders can reach the adapter's clickListener and onBind.
     */
    inner class InAppMessageViewHolder(
        private val binding: BstInAppMessageItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These three fields are overwritten on every bind, so a reused holder carries the values
         * of the message it shows now.
         */
        var campaignId: String? = null
        var deepLink: String? = null
        var destination: String? = null

        init {
            // The listener is set once per holder and reads the fields at tap time, so it acts on
            // the most recently bound message; the tap is dropped if any of the three values is
            // null.
            binding.root.setOnClickListener {
                val campaignId = campaignId ?: return@setOnClickListener
                val deepLink = deepLink ?: return@setOnClickListener
                val destination = destination ?: return@setOnClickListener
                clickListener.get()?.onClick(campaignId, deepLink, destination)
            }
        }

        fun bind(inAppMessage: InAppMessage) {
            campaignId = inAppMessage.campaignId
            deepLink = inAppMessage.deepLink
            destination = inAppMessage.destination

            // Passes the image view and the URL to the caller's callback, which loads the image
            // with Glide in the activity.
            binding.imageView.apply {
                onBind.apply {
                    this.invoke(binding.imageView, inAppMessage.imageUrl)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0

        val diffUtil: DiffUtil.ItemCallback<InAppMessage> = object : DiffUtil.ItemCallback<InAppMessage>() {
            // Messages with the same campaign id count as one item, so a changed message that
            // keeps its id is rebound in place rather than replaced.
            override fun areItemsTheSame(oldItem: InAppMessage, newItem: InAppMessage): Boolean {
                return oldItem.campaignId == newItem.campaignId
            }

            override fun areContentsTheSame(oldItem: InAppMessage, newItem: InAppMessage): Boolean {
                return oldItem == newItem
            }
        }
    }

}
