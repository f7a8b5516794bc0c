/*
 * Fills the roulette interface with no game behind it. init accepts its arguments and does
 * nothing, and every other member throws IllegalStateException as soon as it is called. Callers
 * must therefore not reach the availability, start, notification or ticket calls on this class.
 */
package com.zenvitec.selberen.benefit

import android.app.Activity
import android.content.Context
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationAction
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationStatusListener

internal class UnintegratedSelbeRenBenefitRoulette(
    context: Context,
    appId: String,
    private val buzzRoulette: SdkFeedGame
) :
    SelbeRenBenefitRoulette {

    /**
     * Ignores all three arguments, so the same init sequence can run for either roulette class
     * without failing here.
     */
    override fun init(
        feedConfig: FeedConfig?,
        getExternalProfileUseCase: GetExternalProfileUseCase,
        selbeRenBenefitRemoteConfigService: SelbeRenBenefitRemoteConfigService
    ) {
        // Do nothing.
    }

    /**
     * Throws before any listener is called, unlike IntegratedSelbeRenBenefitRoulette, which always
     * answers through the listener.
     */
    override fun checkRouletteAvailability(
        context: Context,
        userProfile: UserProfile,
        rouletteAvailabilityListener: RouletteAvailabilityListener
    ) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun startRoulette(activity: Activity, rouletteStartListener: RouletteStartListener) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun setRouletteNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun setRouletteNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    /**
     * Throws rather than returning false, so this getter cannot be used to probe whether
     * notifications are on.
     */
    override fun getRouletteNotificationStatus(): Boolean {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun setRouletteNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    /**
     * Throws synchronously, where IntegratedSelbeRenBenefitRoulette falls back to a count of 0 on
     * error.
     */
    override fun getAvailableRouletteTicketCount(rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }
}
