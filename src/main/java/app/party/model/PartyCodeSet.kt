/*
 * Immutable bundle that ties one party's id, join code and channel id together as one value.
 */
package app.party.model

import com.lorsatra.domain.party.entity.ChannelId
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId

data class PartyCodeSet(

    val partyId: PartyId,

    val partyCode: PartyCode,

    val channelId: ChannelId

)
