/*
 * Classifies the switch from the previous video load to the next one by whether each side has
 * party data, and for non-party loads by the content code, mapping source and casting flag. The
 * first getType flattens the nullable previous ingredients into plain values. The second getType
 * applies ordered checks, so the first matching case wins.
 */
package com.lorsatra.wplay.party

import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.wplay.ui.player.VideoLoadIngredients

enum class ContentChangeDirection {
    NORMAL_TO_NORMAL,
    NORMAL_TO_PARTY,
    PARTY_TO_NORMAL,
    PARTY_TO_PARTY,
    NORMAL_TO_NORMAL_SAME_CONTENT,
    PARTY_TO_PARTY_SAME_PARTY,
    ;

    companion object {
        fun getType(
            prevIngredients: VideoLoadIngredients?,
            newIngredients: VideoLoadIngredients,
        ): ContentChangeDirection {
            // With no previous load the code is empty, the source null, the party null and casting
            // false. A new load with an empty code, a null source, no party and no casting
            // therefore counts as the same content.
            return getType(
                oldContentCode = prevIngredients?.contentCode ?: "",
                newContentCode = newIngredients.contentCode,
                oldMappingSource = prevIngredients?.mappingSource,
                newMappingSource = newIngredients.mappingSource,
                oldPartyData = prevIngredients?.partyData,
                newPartyData = newIngredients.partyData,
                oldIsCasting = (prevIngredients?.isCasting == true),
                newIsCasting = newIngredients.isCasting,
            )
        }

        fun getType(
            oldContentCode: String,
            newContentCode: String,
            oldMappingSource: String?,
            newMappingSource: String?,
            oldPartyData: PartyData?,
            newPartyData: PartyData?,
            oldIsCasting: Boolean,
            newIsCasting: Boolean,
        ): ContentChangeDirection {
            // Same-content matching applies only when neither side has a party. Between two
            // parties only the party code is compared, so party A to party A with different
            // content gives PARTY_TO_PARTY_SAME_PARTY.
            return if (
                (oldPartyData == null && newPartyData == null) &&
                oldContentCode == newContentCode &&
                oldMappingSource == newMappingSource &&
                oldIsCasting == newIsCasting
            ) {
                NORMAL_TO_NORMAL_SAME_CONTENT
            } else if (
                oldPartyData != null && newPartyData != null &&
                oldPartyData.partyCode == newPartyData.partyCode
            ) {
                PARTY_TO_PARTY_SAME_PARTY
            } else if (oldPartyData == null && newPartyData == null) {
                // Reached when neither side has a party but the code, source or casting flag
                // differs. For example, turning casting on for the same content gives
                // NORMAL_TO_NORMAL.
                NORMAL_TO_NORMAL
            } else if (oldPartyData == null && newPartyData != null) {
                NORMAL_TO_PARTY
            } else if (oldPartyData != null && newPartyData == null) {
                PARTY_TO_NORMAL
            } else if (oldPartyData != null && newPartyData != null) {
                PARTY_TO_PARTY
            } else {
                NORMAL_TO_NORMAL
            }
        }
    }
}
