/*
 * Rebuilds a MyRewardsFragment's reward list from a ViewState. Because it implements the function
 * type, an instance can be passed wherever a ViewState callback is expected. It clears the list,
 * counts the enabled coupon, gifticon, ticket and external point kinds, and stops with an empty
 * list if none are enabled. Otherwise it records a reward-tab-show event and adds one banner for a
 * single kind, or one button per kind.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.reward.domain.model.toShortString
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

internal class ViewStateRenderer(private val fragment: MyRewardsFragment) : (MyRewardsViewModel.ViewState) -> Unit {
    fun render(state: MyRewardsViewModel.ViewState) {
        // Clearing first makes each render replace the earlier views instead of adding to them.
        fragment.binding.myRewardsList.removeAllViews()

        // isPointEnabled is not counted, so a state with only point enabled renders an empty list.
        val enabledCount = listOf(
            state.isCouponEnabled,
            state.isGifticonEnabled,
            state.isTicketEnabled,
            state.isExternalPointEnabled,
        ).count { it }

        if (enabledCount == 0) {
            return
        }

        // Tracked on every render that has at least one enabled kind, including repeated renders
        // of the same state.
        trackRewardTabShow()

        when (enabledCount) {
            // A single enabled reward type is shown as a banner, several as buttons
            1 -> {
                // Exactly one flag is true here. Gifticon and ticket banners take the raw counts,
                // while buttons take toShortString text.
                when {
                    state.isCouponEnabled -> fragment.addCouponRewardBanner()
                    state.isExternalPointEnabled -> fragment.addNaverPayPointRewardBanner()
                    state.isGifticonEnabled -> fragment.addGifticonRewardBanner(state.myRewards.gifticons)
                    state.isTicketEnabled -> fragment.addTicketRewardBanner(state.myRewards.tickets)
                }
            }
            else -> {
                // Buttons always follow this order whatever the config. For example, with gifticon
                // and ticket enabled, the gifticon button is added first and the ticket button
                // second.
                if (state.isCouponEnabled) {
                    fragment.addCouponRewardButton(state.myRewards.coupons.toShortString(), state.brandColorTheme)
                }

                if (state.isExternalPointEnabled) {
                    fragment.addExternalPointRewardButton(state.brandColorTheme)
                }

                if (state.isGifticonEnabled) {
                    fragment.addGifticonRewardButton(state.myRewards.gifticons.toShortString(), state.brandColorTheme)
                }

                if (state.isTicketEnabled) {
                    fragment.addTicketRewardButton(state.myRewards.tickets.toShortString(), state.brandColorTheme)
                }
            }
        }
    }

    override fun invoke(state: MyRewardsViewModel.ViewState) {
        render(state)
    }

    private fun trackRewardTabShow() {
        UserEventTracker.track(UserEventType.REWARD_TAB_SHOW)
    }
}
