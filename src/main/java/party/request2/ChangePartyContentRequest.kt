/*
 * Bundles a party code with content and mapping fields for a change request.
 */
package party.request2

import com.lorsatra.domain.party.entity.PartyCode

data class ChangePartyContentRequest(
    val partyCode: PartyCode,
    val contentCode: String,
    val mappingSource: String,
) {
    /**
     * Only the two strings become parameters; partyCode is left out of the map.
     */
    fun toRequestParams(): Map<String, String> =
        hashMapOf(
            "content_code" to contentCode,
            "mapping_source" to mappingSource,
        )
}
