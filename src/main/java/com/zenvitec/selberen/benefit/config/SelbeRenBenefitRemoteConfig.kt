package com.zenvitec.selberen.benefit.config

import com.zenvitec.lib.config.RemoteConfig

/**
 * Gives the remote config of one unit.
 */
interface SelbeRenBenefitRemoteConfig {
    fun getUnitConfig(unitId: String?): RemoteConfig
}
