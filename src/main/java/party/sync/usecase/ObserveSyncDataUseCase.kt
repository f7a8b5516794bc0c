/*
 * Exposes the sync service's flow of incoming sync messages, typed as HandlerContract, without
 * transforming them.
 */
package party.sync.usecase

import app.common.handler.HandlerContract
import connect.PartySyncService
import kotlinx.coroutines.flow.Flow

class ObserveSyncDataUseCase(
    private val syncRepository: PartySyncService,
) {
    suspend operator fun invoke(): Flow<HandlerContract> =
        syncRepository.observeSyncData()
}
