/*
 * Fetches a party's share-asset data by party code and returns the repository's Result unchanged,
 * with no extra mapping.
 */
package party.usecase

import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import connect.PartyRepository

class GetShareAssetPartyDataUseCase(
    private val partyRepository: PartyRepository
) {
    suspend operator fun invoke(partyCode: String): Result<ShareAssetPartyData> {
        return partyRepository.getShareAssetPartyData(partyCode = partyCode)
    }
}
