/*
 * Shows banners as cards in a RecyclerView. When there are two or more banners, the list loops
 * endlessly: the adapter reports Int.MAX_VALUE items and folds each position back with a modulo.
 * onCreateViewHolder records the parent's right margin, and bind uses it to size the card and
 * image from the screen width. Clicks go to a weakly held listener with the banner's campaign id,
 * deeplink and destination.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class BannerListAdapter(private val imageLoader: ImageLoader) :
    RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {

    /**
     * Every holder shares this value, and each onCreateViewHolder call overwrites it, so bind uses
     * the margin of the last parent seen.
     */
    private var rightMargin = defaultMargin
    /**
     * The listener is held weakly, so once nothing else keeps it alive, get() returns null and
     * clicks are ignored.
     */
    internal var clickListenerRef: WeakReference<BannerClickListener> = WeakReference(null)
    var list: List<Banner> = emptyList()

    /**
     * Example: two banners give Int.MAX_VALUE positions, one banner gives 1 and an empty list
     * gives 0, so a single banner does not repeat.
     */
    override fun getItemCount(): Int = if (list.size > 1) Int.MAX_VALUE else list.size

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        clickListenerRef = WeakReference(bannerClickListener)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (list.isEmpty()) return
        // Example: with three banners, position 7 binds list[7 % 3], the second banner.
        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        rightMargin = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?: defaultMargin
        val binding = BstBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(internal val binding: BstBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A holder that is not tied to an adapter position reports NO_POSITION, and its
                // click is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                clickListenerRef.get()?.run {
                    // This uses the same modulo as onBindViewHolder, so the click reports the
                    // banner that was shown.
                    val banner = list[position % list.size]
                    onClick(banner.campaignId, banner.deeplink, banner.destination)
                }
            }
        }

        fun bind(item: Banner) {
            // Layout
            var horizontalMargin = rightMargin
            horizontalMargin += (binding.bannerCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?: 0
            binding.bannerLabelText.text = item.subText
            binding.bannerTitleFirstText.text = item.titleFirstText
            binding.bannerTitleSecondText.text = item.titleSecondText
            binding.bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
            // Example: on a 1080 px screen with a parent right margin of 16 and a card right
            // margin of 8, the width is 1080 - 24 * 2 = 1032, since the right margin is counted
            // for both sides.
            val screenWidth = itemView.resources.displayMetrics.widthPixels - horizontalMargin * 2
            // From 1032 the card height is 492 px and the square image is 394 px per side, each
            // truncated by toInt.
            binding.bannerCardView.updateLayoutParams { height = (screenWidth * 0.47761193f).toInt() }
            binding.imageView.updateLayoutParams {
                height = (screenWidth * 0.38208956f).toInt()
                width = (screenWidth * 0.38208956f).toInt()
            }
            // Image
            imageLoader.loadImageToFit(binding.imageView, item.imageUrl)
        }
    }

    interface BannerClickListener {
        fun onClick(campaignId: String, deeplink: String, destination: String)
    }

    companion object {
        private const val defaultMargin = 0
    }
}
