/*
 * Forwards a play control change and token to the sync service, returning its Result unchanged.
 */
package party.sync.usecase

import app.party.model.PlayControl
import connect.PartySyncService

class UpdatePlayControlUseCase(
    private val syncRepository: PartySyncService,
) {
    suspend operator fun invoke(playControl: PlayControl, token: String): Result<PlayControl> =
        syncRepository.updatePlayControl(playControl, token)
}
