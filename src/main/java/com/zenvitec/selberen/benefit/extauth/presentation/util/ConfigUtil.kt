package com.zenvitec.selberen.benefit.extauth.presentation.util

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.extauth.ExtauthProviderConfig

/**
 * The external auth provider config of the base config; null when the app registered none.
 */
internal object ConfigUtil {
    val config: ExtauthProviderConfig?
        get() = SelbeRenBenefitBase.getInstance().config
            .getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig::class.java)
}
