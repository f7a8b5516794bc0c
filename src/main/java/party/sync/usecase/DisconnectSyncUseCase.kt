/*
 * Closes the party sync connection by delegating to the sync service.
 */
package party.sync.usecase

import connect.PartySyncService

class DisconnectSyncUseCase(
    private val syncRepository: PartySyncService,
) {
    operator fun invoke() = syncRepository.disconnect()
}
