/*
 * Renders redemption-history view states as list rows through ListAdapter's background diffing.
 * Rows are matched by redemption id, and a row is redrawn only when its whole view state is
 * unequal. Each row shows title, description, a month.day date, the point amount and unit. The
 * amount and unit are tinted with the adapter's current brand theme, which is read at bind time.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemPointRedemptionHistoryBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import java.util.Calendar
import java.util.TimeZone

internal class PointRedemptionHistoryListAdapter constructor(
) : ListAdapter<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState, PointRedemptionHistoryListAdapter.PointRedemptionHistoryViewHolder>(
    diffUtil
) {

    /**
     * Starts from the default config theme until the fragment assigns the loaded theme.
     */
    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    override fun onBindViewHolder(holder: PointRedemptionHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointRedemptionHistoryViewHolder {
        val binding = BstItemPointRedemptionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointRedemptionHistoryViewHolder(binding)
    }

    /**
     * Declared inner so bind can read the adapter's brandColorTheme.
     */
    inner class PointRedemptionHistoryViewHolder(val binding: BstItemPointRedemptionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewState: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState) {
            binding.titleTextView.text = viewState.pointRedemptionHistory.title
            binding.descriptionTextView.text = viewState.pointRedemptionHistory.description
            val calendar = Calendar.getInstance().apply {
                // Dates are read in UTC rather than the device zone, so near midnight the shown
                // day can differ from the local day.
                timeZone = TimeZone.getTimeZone("UTC")
                time = viewState.pointRedemptionHistory.date
            }
            // Calendar.MONTH is zero-based, hence the +1. With MONTH 2 and DAY_OF_MONTH 5 the text
            // is "3.5", with no zero padding and no year.
            binding.dateTextView.text = "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DAY_OF_MONTH]}"
            binding.pointAmountTextView.text = viewState.pointRedemptionHistory.pointAmount.toString()
            binding.pointUnitTextView.text = viewState.pointUnit
            val primaryColor = brandColorTheme.getPrimaryColor(binding.root.context)
            binding.pointAmountTextView.setTextColor(primaryColor)
            binding.pointUnitTextView.setTextColor(primaryColor)
        }
    }

    companion object {
        private val diffUtil = object :
            DiffUtil.ItemCallback<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>() {
            override fun areItemsTheSame(
                oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
            ) =
                oldItem.pointRedemptionHistory.id == newItem.pointRedemptionHistory.id

            override fun areContentsTheSame(
                oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
            ) =
                oldItem == newItem
        }
    }
}
