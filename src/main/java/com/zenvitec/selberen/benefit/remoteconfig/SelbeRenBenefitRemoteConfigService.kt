package com.zenvitec.selberen.benefit.remoteconfig

import android.annotation.SuppressLint
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState
import io.reactivex.Single
import app.remoteconfig.RemoteConfigSingle

/**
 * Lint's unchecked-result warning is suppressed for the whole class.
 */
@SuppressLint("CheckResult")
class SelbeRenBenefitRemoteConfigService {

    /**
     * Get banner app key to secret.
     *
     * @return Pair of app key to secret
     */
    fun getBannerAppKeyToSecret(): Single<Pair<String, String>> {
        // Each call refreshes the shared remote config first. The value is emitted only after
        // update() completes, and an update error fails the Single.
        return SelbeRenBenefitBase.getInstance()
            .getRemoteConfig(null)
            .update()
            .andThen(Single.create(RemoteConfigSingle(this, 1)))
            .map { @Suppress("UNCHECKED_CAST") (it as Pair<String, String>) }
    }

    /**
     * Checks if the feature is enabled.
     *
     * @return `true` if the feature roulette is enabled; `false` otherwise.
     */
    fun isFeedRouletteEnabled(): Single<Boolean> {
        return SelbeRenBenefitBase.getInstance()
            .getRemoteConfig(null)
            .update()
            .andThen(Single.create(RemoteConfigSingle(this, 0)))
            .map { it as Boolean }
    }

    fun privacyUiEnabled(): Single<PrivacyPolicyUiState> {
        return SelbeRenBenefitBase.getInstance().getRemoteConfig(null).update()
            .andThen(Single.create(RemoteConfigSingle(this, 2)))
            .map { it as PrivacyPolicyUiState }
    }

    companion object
}
