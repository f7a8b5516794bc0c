/*
 * Lets Dagger build the event controller with a caller-supplied referrer.
 */
package com.lorsatra.wplay.party.make.reserve.stats

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PartyReserveEventControllerFactory {
    fun create(referrer: String): PartyReserveEventControllerImpl
}
