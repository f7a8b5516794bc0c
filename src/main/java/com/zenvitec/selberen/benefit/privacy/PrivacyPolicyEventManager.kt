package com.zenvitec.selberen.benefit.privacy

import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Inject

/**
 * Fans consent updates out to the registered listeners. A copy-on-write set lets a listener
 * unregister itself while being notified.
 */
class PrivacyPolicyEventManager @Inject constructor() {
    private val listeners: MutableSet<PrivacyPolicyEventListener> = CopyOnWriteArraySet()

    fun registerPrivacyPolicyUpdatedEventListener(listener: PrivacyPolicyEventListener) {
        listeners.add(listener)
    }

    fun unregisterPrivacyPolicyUpdatedEventListener(listener: PrivacyPolicyEventListener) {
        listeners.remove(listener)
    }

    fun sendPrivacyPolicyUpdatedEvent(accepted: Boolean) {
        listeners.forEach { it.onUpdated(accepted) }
    }
}
