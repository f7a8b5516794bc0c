/*
 * Zero-argument callback that asks the given chat fragment to exit the party.
 */
package com.lorsatra.wplay.party.chat

import kotlin.jvm.internal.Lambda

internal class RequestExitPartyAction(private val fragment: BaseChatFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.requestExitParty()
    }
}
