/*
 * Converts a make-party response into a PartyCodeSet of wrapped id, code and channel id values.
 */
package app.party4

import app.party.model.PartyCodeSet
import com.lorsatra.domain.party.entity.ChannelId
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.remote.party.response.party.MakePartyResponse

class PartyResponseMapper {

    fun fromMakePartyResponse(
        makePartyResponse: MakePartyResponse
    ): PartyCodeSet {
        // Missing fields, including an absent channel object, become empty strings, so the result
        // is always built and never holds null.
        val party = makePartyResponse.id ?: ""
        val code = makePartyResponse.code ?: ""
        val channel = makePartyResponse.channel?.id ?: ""
        return PartyCodeSet(
            partyId = PartyId(party),
            partyCode = PartyCode(code),
            channelId = ChannelId(channel)
        )
    }

}
