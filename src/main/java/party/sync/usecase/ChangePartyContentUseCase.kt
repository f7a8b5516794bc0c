/*
 * Switches a party to new content in three steps. It resolves play target data from the given
 * codes, checks that the resolved content is party-able, then asks the sync service to change it,
 * and returns the resolved content code.
 */
package party.sync.usecase

import connect.PartySyncService
import party.usecase.GetPartyAbleUseCase
import party.usecase.GetPlayTargetDataUseCase

class ChangePartyContentUseCase(
    private val syncRepository: PartySyncService,
    private val getPlayTargetDataUseCase: GetPlayTargetDataUseCase,
    private val getPartyAbleUseCase: GetPartyAbleUseCase,
) {
    suspend operator fun invoke(
        partyCode: String,
        contentCode: String,
        mappingSource: String,
    ): Result<String> {
        // mapCatching turns a thrown exception or a failed getOrThrow into a failed Result, so a
        // failed eligibility check stops the change request from being sent.
        return getPlayTargetDataUseCase(contentCode, mappingSource).mapCatching { playTargetData ->
            getPartyAbleUseCase(
                playTargetData.contentCode,
                playTargetData.mappingSource,
            ).getOrThrow()
            syncRepository.changePartyContent(
                partyCode,
                playTargetData.contentCode,
                playTargetData.mappingSource,
            ).getOrThrow()
            // Returns the resolved code, which may differ from the contentCode passed in.
            playTargetData.contentCode
        }
    }
}
