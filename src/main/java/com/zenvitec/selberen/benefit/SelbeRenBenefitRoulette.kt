package com.zenvitec.selberen.benefit

import android.app.Activity
import android.content.Context
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationAction
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationStatusListener

/**
 * The roulette as the benefit SDK offers it; one form works over an integrated roulette module,
 * the other stands for a missing one.
 */
internal interface SelbeRenBenefitRoulette {
    fun init(
        feedConfig: FeedConfig?,
        getExternalProfileUseCase: GetExternalProfileUseCase,
        selbeRenBenefitRemoteConfigService: SelbeRenBenefitRemoteConfigService
    )

    fun checkRouletteAvailability(
        context: Context,
        userProfile: UserProfile,
        rouletteAvailabilityListener: RouletteAvailabilityListener
    )

    fun startRoulette(activity: Activity, rouletteStartListener: RouletteStartListener)

    fun setRouletteNotificationAction(rouletteNotificationAction: RouletteNotificationAction?)

    fun setRouletteNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig)

    fun getRouletteNotificationStatus(): Boolean

    fun setRouletteNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    )

    fun getAvailableRouletteTicketCount(rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener)
}
