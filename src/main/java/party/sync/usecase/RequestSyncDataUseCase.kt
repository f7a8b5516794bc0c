/*
 * Asks the sync service to request sync data and returns its result.
 */
package party.sync.usecase

import connect.PartySyncService

class RequestSyncDataUseCase(
    private val syncRepository: PartySyncService,
) {
    operator fun invoke() = syncRepository.requestSyncData()
}
