/*
 * Feeds the stamp grid: each mission becomes one cell showing its name and an icon loaded through
 * ImageLoader. The icon is square, sized to the value last passed to submitList. List changes are
 * diffed by mission id and then by equality, so only changed cells rebind.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.databinding.BstStampItemBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

class StampGridListAdapter(
  private val imageLoader: ImageLoader,
) : ListAdapter<StampCampaignComponent.Mission, StampGridListAdapter.StampViewHolder>(diffUtil) {

  /**
   * Default icon side in pixels, used only if holders are created before the first submitList.
   */
  private var itemSize = 50

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): StampViewHolder {
    val binding = BstStampItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // The size is applied when a holder is created, not when it is bound, so a recycled holder
    // keeps the size that was current at its creation.
    binding.centerIconImageView.layoutParams =
      binding.centerIconImageView.layoutParams.apply {
        width = itemSize
        height = itemSize
      }

    return StampViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: StampViewHolder,
    position: Int,
  ) {
    holder.bind(getItem(position))
  }

  fun submitList(
    missions: List<StampCampaignComponent.Mission>,
    stampSize: Int,
  ) {
    // Stored before the list is submitted so that holders created for this list use the new size.
    this.itemSize = stampSize
    super.submitList(missions)
  }

  inner class StampViewHolder(
    private val binding: BstStampItemBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(mission: StampCampaignComponent.Mission) {
      binding.apply {
        bottomTextView.text = mission.name
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerIconImageView, mission.iconUrl)
      }
    }
  }

  companion object {
    /**
     * Items with the same id count as the same cell. Their contents are compared with equals, so a
     * cell rebinds only when Mission's equality reports a change.
     */
    private val diffUtil =
      object : DiffUtil.ItemCallback<StampCampaignComponent.Mission>() {
        override fun areItemsTheSame(
          oldItem: StampCampaignComponent.Mission,
          newItem: StampCampaignComponent.Mission,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
          oldItem: StampCampaignComponent.Mission,
          newItem: StampCampaignComponent.Mission,
        ): Boolean = oldItem == newItem
      }
  }
}
