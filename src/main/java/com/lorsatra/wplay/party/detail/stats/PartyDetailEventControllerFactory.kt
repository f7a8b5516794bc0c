/*
 * Dagger assisted factory that builds the event controller, with the caller supplying the referrer
 * string.
 */
package com.lorsatra.wplay.party.detail.stats

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PartyDetailEventControllerFactory {
    fun create(referrer: String): PartyDetailEventControllerImpl
}
