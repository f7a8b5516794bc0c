package com.zenvitec.selberen.benefit.privacy.data.repository

import android.annotation.SuppressLint
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.selberen.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.selberen.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService

/**
 * Consent lives in the local data source. The ui state (whether this app shows the consent UI at
 * all) comes from the remote config: [initPrivacyPolicyUiState] reads it and stores it locally,
 * and a failed read keeps the state stored before.
 */
class PrivacyPolicyRepositoryImpl(
    private val privacyPolicyDataSource: PrivacyPolicyDataSource,
    private val selbeRenBenefitRemoteConfigService: SelbeRenBenefitRemoteConfigService,
) : PrivacyPolicyRepository {
    override fun isAccepted(): Boolean = privacyPolicyDataSource.isAccepted()

    override fun updateAcceptedStatus(accepted: Boolean) {
        privacyPolicyDataSource.updateAcceptedStatus(accepted)
    }

    override fun getPrivacyPolicyState(): PrivacyPolicyUiState = privacyPolicyDataSource.getPrivacyPolicyUiState()

    @SuppressLint("CheckResult")
    override fun initPrivacyPolicyUiState() {
        selbeRenBenefitRemoteConfigService.privacyUiEnabled().subscribe(
            { state -> privacyPolicyDataSource.updatePrivacyPolicyUiState(state) },
            { BuzzLog.e(TAG, "privacy policy ui state not read", it) },
        )
    }

    companion object {
        private const val TAG = "PrivacyPolicyRepository"
    }
}
