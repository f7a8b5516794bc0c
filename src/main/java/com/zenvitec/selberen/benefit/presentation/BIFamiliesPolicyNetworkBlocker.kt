/*
 * Lets the families policy act as a NetworkBlocker: isBlocked reruns the session-based restriction
 * check on every call.
 */
package com.zenvitec.selberen.benefit.presentation

import com.zenvitec.bi.data.repository.event.remote.NetworkBlocker
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase

class BIFamiliesPolicyNetworkBlocker(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : NetworkBlocker {
    override fun isBlocked(): Boolean {
        return isRestrictedByFamiliesPolicyUseCase()
    }
}
