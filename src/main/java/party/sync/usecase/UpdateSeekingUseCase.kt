/*
 * Sends a seek to the given position with a token, returning the service's SeekingResult outcome
 * unchanged.
 */
package party.sync.usecase

import app.party.model.SeekingResult
import connect.PartySyncService

class UpdateSeekingUseCase(
    private val syncRepository: PartySyncService,
) {
    suspend operator fun invoke(position: Int, token: String): Result<SeekingResult> =
        syncRepository.updateSeeking(position, token)
}
