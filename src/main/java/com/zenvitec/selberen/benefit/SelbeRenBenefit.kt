package com.zenvitec.selberen.benefit

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import com.zenvitec.dagger.base.Injection
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore
import com.zenvitec.selberen.benefit.core.auth.SessionReadyListener
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitComponent
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitProvider
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitProviderKey
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.interactor.PopInteractor
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService
import com.zenvitec.selberen.benefit.util.SessionEventBroadcastManager

/**
 * The SDK's front door: init builds the component graph once per process and registers the
 * provider the other SDK modules look up; the user profile is read and set through here.
 */
class SelbeRenBenefit internal constructor(
    internal val selbeRenBenefitComponent: SelbeRenBenefitComponent,
) {
    lateinit var privacyPolicyManager: PrivacyPolicyManager
    lateinit var getExternalProfileUseCase: GetExternalProfileUseCase
    lateinit var selbeRenBenefitRemoteConfigService: SelbeRenBenefitRemoteConfigService

    // The base graph's core, filled when the component built the base component.
    val core: SelbeRenBenefitCore
        get() = SelbeRenBenefitBase.getInstance().core

    init {
        selbeRenBenefitComponent.inject(this)
    }

    companion object {
        private var instance: SelbeRenBenefit? = null

        @JvmStatic
        fun getInstance(): SelbeRenBenefit {
            return instance ?: throw IllegalStateException("SelbeRenBenefit is not initialized")
        }

        /**
         * Later calls are ignored, so the first application and config stay in force.
         */
        @JvmStatic
        fun init(application: Application, config: SelbeRenBenefitConfig) {
            if (instance != null) {
                return
            }
            val selbeRenBenefitProvider = SelbeRenBenefitProvider()
            // Registered before the graph is built, so modules looking it up find it from the start.
            Injection.providerMap[SelbeRenBenefitProviderKey.providerKey] = selbeRenBenefitProvider
            PopInteractor.initPopProvider(selbeRenBenefitProvider)
            val component = selbeRenBenefitProvider.createSelbeRenBenefitComponent(application, config)
            instance = SelbeRenBenefit(component)
        }

        /**
         * Null before init.
         */
        @JvmStatic
        fun getUserProfile(): UserProfile? = instance?.core?.userProfile

        /**
         * A null profile signs the user out. The listener hears once a session exists for the new
         * profile.
         */
        @JvmStatic
        @JvmOverloads
        fun setUserProfile(userProfile: UserProfile?, listener: SessionReadyListener? = null) {
            val selbeRenBenefit = getInstance()
            selbeRenBenefit.core.setUserProfile(userProfile)
            if (listener == null || userProfile == null) {
                return
            }
            val context: Context = selbeRenBenefit.core.applicationContext
            SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(
                context,
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: android.content.Intent) {
                        SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(this)
                        listener.onSuccess()
                    }
                },
                selbeRenBenefit.core.userProfile,
            )
        }

        @JvmStatic
        fun unregisterSessionChangedBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
            SessionEventBroadcastManager.unregisterSessionChangedBroadcastReceiver(broadcastReceiver)
        }
    }
}
