/*
 * Sealed set of party-related failures, where every subtype carries a nullable title and content
 * and a non-null PartyData. A when over PartyableException can therefore be exhaustive across the
 * seven subtypes. Four subtypes add nothing; AdultVerification adds an age-verification value,
 * NoPossession a BuyNowContent, and NeedUpgrade a nullable string map. The base Exception is built
 * with no message, so the text lives only in title and content.
 */
package com.lorsatra.domain.party.entity.party

import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.playable.entity.Playable

sealed class PartyableException : Exception() {
    abstract val title: String?
    abstract val content: String?
    abstract val partyData: PartyData

    class AdultVerification(
        val verification: Playable.AgeVerification,
        override val title: String?,
        override val content: String?,
        override val partyData: PartyData
    ) : PartyableException()

    class NoTicket(
        override val title: String?,
        override val content: String?,
        override val partyData: PartyData
    ) : PartyableException()

    class NoPossession(
        override val title: String?,
        override val content: String?,
        override val partyData: PartyData,
        val buyNowContent: BuyNowContent
    ) : PartyableException()

    /**
     * orderParams may be null, so readers must handle the case where it is absent.
     */
    class NeedUpgrade(
        val orderParams: Map<String, String>?,
        override val title: String?,
        override val content: String?,
        override val partyData: PartyData
    ) : PartyableException()

    class NeedLogin(
        override val title: String?,
        override val content: String?,
        override val partyData: PartyData
    ) : PartyableException()

    class DeviceCountLimitExceeded(
        override val title: String?,
        override val content: String?,
        override val partyData: PartyData
    ) : PartyableException()

    class Unknown(
        override val title: String?,
        override val content: String?,
        override val partyData: PartyData
    ) : PartyableException()
}
