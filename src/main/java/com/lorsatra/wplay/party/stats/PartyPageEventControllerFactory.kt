/*
 * Dagger builds the implementation, which takes eventData at call time and has its tracker
 * injected.
 */
package com.lorsatra.wplay.party.stats

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PartyPageEventControllerFactory {

    fun create(eventData: PartyPageEventData): PartyPageEventControllerImpl
}
