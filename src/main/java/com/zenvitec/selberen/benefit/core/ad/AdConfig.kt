package com.zenvitec.selberen.benefit.core.ad

import com.zenvitec.selberen.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.selberen.benefit.config.FeatureConfig

/**
 * Feature configuration of the ad feature (ConfigurableFeature.AD): how to tell an anonymous user.
 */
class AdConfig(
    val isAnonymousUsecase: IsAnonymousUsecase,
) : FeatureConfig
