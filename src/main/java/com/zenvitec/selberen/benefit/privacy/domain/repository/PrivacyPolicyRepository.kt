package com.zenvitec.selberen.benefit.privacy.domain.repository

import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState

interface PrivacyPolicyRepository {
    fun isAccepted(): Boolean

    fun updateAcceptedStatus(accepted: Boolean)

    fun getPrivacyPolicyState(): PrivacyPolicyUiState

    fun initPrivacyPolicyUiState()
}
