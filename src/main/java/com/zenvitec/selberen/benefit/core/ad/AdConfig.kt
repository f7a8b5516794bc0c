package com.zenvitec.selberen.benefit.core.ad

import com.zenvitec.selberen.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.selberen.benefit.config.FeatureConfig
import com.zenvitec.selberen.benefit.presentation.login.CheckLoginActionFactory

/**
 * Feature configuration of the ad feature (ConfigurableFeature.AD): how to tell an anonymous user,
 * and the check-login actions that run before a unit's ad action (none when not given).
 */
class AdConfig(
    val isAnonymousUsecase: IsAnonymousUsecase,
    val checkLoginActionFactory: CheckLoginActionFactory? = null,
) : FeatureConfig
