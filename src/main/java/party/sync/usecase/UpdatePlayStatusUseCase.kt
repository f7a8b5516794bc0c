/*
 * Sends a play status update with a token to the sync service.
 */
package party.sync.usecase

import app.party.model.PlayStatus
import connect.PartySyncService

class UpdatePlayStatusUseCase(
    private val syncRepository: PartySyncService,
) {
    /**
     * position defaults to null, so callers may omit it, and it is passed through as is.
     */
    suspend operator fun invoke(playStatus: PlayStatus, token: String, position: Int? = null): Result<PlayStatus> =
        syncRepository.updatePlayStatus(playStatus, token, position)
}
