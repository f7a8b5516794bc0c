/*
 * Reads and changes whether the privacy policy is accepted, and lets listeners subscribe to
 * acceptance changes through the event manager. An update stores the status in the repository
 * first and then announces it, so the event goes out only after the repository call has returned.
 */
package com.zenvitec.selberen.benefit.privacy.domain.usecase

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyEventManager
import com.zenvitec.selberen.benefit.privacy.domain.repository.PrivacyPolicyRepository

class PrivacyPolicyGrantUseCase(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
    private val privacyPolicyEventManager: PrivacyPolicyEventManager
) {
    /**
     * Asks the repository on every read; nothing is cached here.
     */
    val isAccepted: Boolean
        get() = privacyPolicyRepository.isAccepted()

    fun registerPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) =
        privacyPolicyEventManager.registerPrivacyPolicyUpdatedEventListener(listener)

    fun unregisterPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) =
        privacyPolicyEventManager.unregisterPrivacyPolicyUpdatedEventListener(listener)

    fun updateAcceptedStatus(accepted: Boolean) {
        privacyPolicyRepository.updateAcceptedStatus(accepted)
        privacyPolicyEventManager.sendPrivacyPolicyUpdatedEvent(accepted)
    }
}
