/*
 * Hands out a RemoteConfig for a unit, built from the app id, the current user's ad id and auth
 * token, and fixed SDK identifiers. Instances are cached in a map keyed by the params object.
 * Reuse therefore depends on ConfigParams equality, and a changed ad id or token gives a new
 * params value.
 */
package com.zenvitec.selberen.benefit.remoteconfig

import android.content.Context
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitRemoteConfig
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.RemoteConfig

class SelbeRenBenefitRemoteConfigImpl(
    private val context: Context,
    @AppId private val appId: String,
    private val authManager: AuthManager
) : SelbeRenBenefitRemoteConfig {
    // ConfigParams별로 생성한 RemoteConfig를 재사용합니다.
    private val configCache: MutableMap<ConfigParams, RemoteConfig> = mutableMapOf()

    override fun getUnitConfig(unitId: String?): RemoteConfig {
        val params = ConfigParams.Builder(appId = appId)
            .unitId(unitId)
            .ifa(authManager.userProfile.adId)
            .sdkName("SelbeRenBenefit")
            .sdkVersion("5.19.2")
            .sdkVersionCode(51917)
            .authToken(authManager.authToken)
            .build()

        // A RemoteConfig is created only when the key is missing. Entries are never removed, so
        // each distinct parameter set stays cached as long as this object lives.
        return configCache.getOrPut(params) {
            RemoteConfig(
                context = context,
                configParams = params
            )
        }
    }
}
