/*
 * Fills an ad-shaped placeholder row: the item is ignored, and the media area is painted gray and
 * given a fixed height of 180 dp.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import androidx.core.content.ContextCompat
import android.widget.LinearLayout
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemAdBinding
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R

internal class SkeletonViewHolder(private val binding: ZenvitecFeedFragmentSolraTorItemAdBinding) :
    SolraTorListViewHolder(binding.root) {

    override fun bind(item: FeedListItem, position: Int) {
        binding.adMediaView.setBackgroundColor(ContextCompat.getColor(SelbeRenBenefitBase.getInstance().core.applicationContext, R.color.zenvitec_color_gray_100))
        // 180 dp is converted to pixels with +0.5 before truncation, so it rounds to the nearest
        // pixel. For example, density 2.625 gives 472.5 + 0.5 = 473.
        binding.adMediaView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (180 * SelbeRenBenefitBase.getInstance().core.applicationContext.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    override fun unbind() {
    }
}
