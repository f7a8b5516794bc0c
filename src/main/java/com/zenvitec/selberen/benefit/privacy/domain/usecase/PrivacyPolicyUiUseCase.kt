/*
 * Exposes the privacy policy UI state held by the repository, plus a module-internal call that
 * asks the repository to initialize that state.
 */
package com.zenvitec.selberen.benefit.privacy.domain.usecase

import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.selberen.benefit.privacy.domain.repository.PrivacyPolicyRepository

class PrivacyPolicyUiUseCase(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
) {
    /**
     * Fetched from the repository again on each read.
     */
    val privacyPolicyUiState: PrivacyPolicyUiState
        get() = privacyPolicyRepository.getPrivacyPolicyState()

    internal fun initPrivacyPolicyRemoteConfigStatus() {
        privacyPolicyRepository.initPrivacyPolicyUiState()
    }
}
