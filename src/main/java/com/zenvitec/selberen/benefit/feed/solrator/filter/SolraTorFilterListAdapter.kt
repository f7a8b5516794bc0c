/*
 * Shows the filter items as a list of text views whose text and background colors follow each
 * view's selected state. New lists arrive through submitList and are diffed by whole-object
 * equality. Each row is bound from currentList together with the view model, which receives the
 * row's clicks. onCreateViewHolder picks the text and tint colors once per row from the global
 * theme's usePrimaryColorInFilter flag. refresh rebinds rows in place, sizing the range from the
 * view model's filterItemList rather than from currentList.
 */
package com.zenvitec.selberen.benefit.feed.solrator.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorFilterItemBinding
import com.zenvitec.buzzresource.R

internal class SolraTorFilterListAdapter(private val viewModel: SolraTorFragmentViewModel) : ListAdapter<SolraTorFilterItem, SolraTorFilterViewHolder>(FilterItemDiffUtil) {
    override fun getItemCount(): Int = currentList.size

    /**
     * Rebinds rows without running a diff, so views pick up state such as isSelected changed in
     * place; with 5 items in filterItemList it rebinds positions 0 to 4, and with a null value it
     * rebinds nothing.
     */
    fun refresh() {
        notifyItemRangeChanged(0, viewModel.filterItemList.value?.size ?: 0)
    }

    override fun submitList(list: List<SolraTorFilterItem>?) {
        super.submitList(list)
    }

    /**
     * position indexes currentList, the list the differ last committed.
     */
    override fun onBindViewHolder(holder: SolraTorFilterViewHolder, position: Int) {
        holder.bind(currentList[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolraTorFilterViewHolder {
        val binding = ZenvitecFeedFragmentSolraTorFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The flag is read only when a row is created, so recycled rows keep the colors chosen at
        // that time even if the theme flag changes later.
        val usePrimaryColorInFilter = SelbeRenTheme.globalTheme.usePrimaryColorInFilter
        binding.root.apply {
            setTextColor(if (usePrimaryColorInFilter) {
                createColorStateList(parent.context, R.color.zenvitec_benefit_hub_text_overlay, R.color.zenvitec_benefit_hub_text_subtle)
            } else {
                createColorStateList(parent.context, R.color.zenvitec_benefit_hub_filter_overlay, R.color.zenvitec_benefit_hub_text_subtle)
            })
            // wrap and mutate give this row its own drawable state, so tinting it does not recolor
            // other views that share the same background resource.
            background = DrawableCompat.wrap(background).mutate()
            // SRC mode makes the tint color replace the drawable's own colors instead of blending
            // with them.
            DrawableCompat.setTintMode(background, PorterDuff.Mode.SRC)
            DrawableCompat.setTintList(background, if (usePrimaryColorInFilter) {
                createColorStateList(parent.context, R.color.zenvitec_benefit_hub_brand_primary, R.color.zenvitec_benefit_hub_background_subtle)
            } else {
                createColorStateList(parent.context, R.color.zenvitec_benefit_hub_text_default, R.color.zenvitec_benefit_hub_background_subtle)
            })
        }
        return SolraTorFilterViewHolder(binding.root)
    }

    /**
     * Builds a two-entry list: views in state_selected get selectedColor and all others get
     * unselectedColor, with both resource ids resolved through the given context.
     */
    private fun createColorStateList(context: Context, selectedColor: Int, unselectedColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
            intArrayOf(ContextCompat.getColor(context, selectedColor), ContextCompat.getColor(context, unselectedColor))
        )
    }

    /**
     * Because both checks use whole-object equality, an item whose isSelected flips does not match
     * its old version; DiffUtil reports it as a removal plus an insertion rather than as a change.
     */
    object FilterItemDiffUtil: DiffUtil.ItemCallback<SolraTorFilterItem>() {
        override fun areItemsTheSame(oldItem: SolraTorFilterItem, newItem: SolraTorFilterItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: SolraTorFilterItem, newItem: SolraTorFilterItem): Boolean = oldItem == newItem
    }
}
