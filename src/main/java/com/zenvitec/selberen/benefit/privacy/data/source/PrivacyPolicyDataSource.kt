package com.zenvitec.selberen.benefit.privacy.data.source

import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState

interface PrivacyPolicyDataSource {
    fun isAccepted(): Boolean

    fun updateAcceptedStatus(accepted: Boolean)

    fun getPrivacyPolicyUiState(): PrivacyPolicyUiState

    fun updatePrivacyPolicyUiState(state: PrivacyPolicyUiState)
}
