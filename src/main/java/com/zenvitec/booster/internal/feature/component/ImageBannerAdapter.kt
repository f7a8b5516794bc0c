/*
 * Feeds image banners to a RecyclerView as a looping carousel. With two or more banners,
 * getItemCount reports Int.MAX_VALUE. Both binding and click handling map an adapter position back
 * into the list with the position modulo the list size. A click opens the landing activity for
 * that banner's destination map through ActivityNavigator.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class ImageBannerAdapter(
    private val imageLoader: ImageLoader,
    internal val activityNavigator: ActivityNavigator,
) : RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder>() {
    /**
     * Read by onBindViewHolder and by the click handler; every index into it is taken modulo its
     * size.
     */
    var list: List<ImageBannerComponent.ImageBanner> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBannerViewHolder {
        return ImageBannerViewHolder(
            BstImageBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageBannerViewHolder, position: Int) {
        // Guards the modulo below against a division by zero when the list is empty.
        if (list.isEmpty()) return

        // With 3 banners, adapter position 7 maps to index 7 % 3 = 1.
        val realPosition = position % list.size
        val item = list[realPosition]
        holder.bind(item)
    }

    // More than one banner makes the list loop endlessly
    override fun getItemCount(): Int {
        return if (list.size > 1) {
            Int.MAX_VALUE
        } else {
            list.size
        }
    }

    inner class ImageBannerViewHolder(private val binding: BstImageBannerItemBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.root) {
                // Looks up the item from layoutPosition at click time rather than from a captured
                // item, so a recycled holder opens the banner it currently shows.
                setOnClickListener {
                    activityNavigator.openLandingActivity(
                        context = context,
                        target = activityNavigator.getTarget(list[layoutPosition % list.size].destinationMap::get)
                    )
                }
            }
        }

        /**
         * Only loads the image; click handling is wired once in init.
         */
        fun bind(item: ImageBannerComponent.ImageBanner) {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.root, item.imageUrl)
        }
    }
}
