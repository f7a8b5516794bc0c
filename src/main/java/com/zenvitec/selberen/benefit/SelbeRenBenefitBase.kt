/*
 * Holds the single process-wide SelbeRenBenefitBase, which exposes config, per-unit remote config,
 * the launcher, the banner wrapper and core objects. init creates it once from a component whose
 * inject call runs during construction. getInstance throws until init has run.
 */
package com.zenvitec.selberen.benefit

import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitRemoteConfig
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitBaseComponent
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.selberen.benefit.presentation.DefaultLauncher
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.lib.config.RemoteConfig

class SelbeRenBenefitBase internal constructor(
    val benefitBaseComponent: SelbeRenBenefitBaseComponent,
) {
    lateinit var config: SelbeRenBenefitBaseConfig

    /**
     * getRemoteConfig reads this, so calling it before this is assigned throws.
     */
    internal lateinit var selbeRenBenefitRemoteConfig: SelbeRenBenefitRemoteConfig

    fun getRemoteConfig(unitId: String?): RemoteConfig {
        return selbeRenBenefitRemoteConfig.getUnitConfig(unitId)
    }

    var launcher: Launcher = DefaultLauncher()

    var buzzBanner: BuzzBannerWrapper = BuzzBannerFactory.create()

    var isBuzzBoosterEnabled = true

    lateinit var core: SelbeRenBenefitCore
    lateinit var postNotificationPermissionHelper: PostNotificationPermissionHelper

    init {
        // Runs after the launcher, buzzBanner and isBuzzBoosterEnabled defaults above are set, so
        // anything inject assigns to them is not overwritten by those defaults.
        benefitBaseComponent.inject(this)
    }

    companion object {
        internal var instance: SelbeRenBenefitBase? = null
            private set

        @JvmStatic
        fun getInstance(): SelbeRenBenefitBase {
            return instance ?: throw IllegalStateException("SelbeRenBenefitBase is not initialized")
        }

        @JvmStatic
        fun init(selbeRenBenefitBaseComponent: SelbeRenBenefitBaseComponent) {
            // Later calls are ignored, even with a different component, and the first instance
            // stays.
            if (instance == null) {
                instance = SelbeRenBenefitBase(selbeRenBenefitBaseComponent)
            }
        }

        fun isBuzzBannerIntegrated(): Boolean {
            return getInstance().buzzBanner.isIntegrated()
        }
    }
}
