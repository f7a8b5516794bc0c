/*
 * Restyles the event zone's daily reward button from the entry point's attendance flag. An
 * attended reward gets the done icon and the subtle text color, otherwise the badge icon and the
 * default color, and both are applied to the shared fragment binding.
 */
package com.zenvitec.selberen.benefit.feed.solrator.dailyreward

import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorBinding

internal class SolraTorDailyRewardCtaButtonViewHelper(
    private val binding: ZenvitecFragmentSolraTorBinding
) {
    fun update(dailyReward: DailyReward) {
        // The if below assigns this in both branches, so Kotlin treats it as set before the icon
        // is applied.
        val iconResId: Int
        val textColor = if (dailyReward.entryPoint.isAttended) {
            iconResId = R.drawable.zenvitec_ic_daily_reward_done
            ContextCompat.getColorStateList(
                SelbeRenBenefitBase.getInstance().core.applicationContext,
                R.color.zenvitec_benefit_hub_text_subtle
            )
        } else {
            iconResId = R.drawable.zenvitec_ic_daily_reward_badge
            ContextCompat.getColorStateList(
                SelbeRenBenefitBase.getInstance().core.applicationContext,
                R.color.zenvitec_benefit_hub_text_default
            )
        }
        binding.eventZoneDailyReward.eventButtonIcon.setImageResource(iconResId)
        // ContextCompat.getColorStateList may return null; the text color then stays as it was
        // while the icon still changes.
        if (textColor != null) {
            binding.eventZoneDailyReward.eventButtonDescription.setTextColor(textColor)
        }
    }
}
