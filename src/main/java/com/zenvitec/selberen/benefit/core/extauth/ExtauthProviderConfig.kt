package com.zenvitec.selberen.benefit.core.extauth

import com.zenvitec.selberen.benefit.config.FeatureConfig
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderManagerFactory
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderTickerManagerFactory
import com.zenvitec.selberen.benefit.presentation.login.CheckLoginActionFactory
import com.zenvitec.selberen.benefit.presentation.login.DefaultCheckLoginActionFactory

/**
 * Feature configuration holding the extauth provider factories and the login check action factory.
 */
class ExtauthProviderConfig(
    val extauthProviderManagerFactory: ExtauthProviderManagerFactory? = null,

    val extauthProviderTickerManagerFactory: ExtauthProviderTickerManagerFactory? = null,

    val feedOpenActionFactory: CheckLoginActionFactory = DefaultCheckLoginActionFactory()
) : FeatureConfig
