package party.sync.usecase

import Ou.c_2
import Ou.m_2
import connect.PartySyncService
import kotlinx.coroutines.flow.Flow

class ConnectSyncUseCase(
    private val syncRepository: PartySyncService,
) {
    /**
     * Streams connection events for endPoint, tied to the given lifecycle.
     */
    suspend operator fun invoke(endPoint: String, lifecycle: c_2): Flow<m_2.a_2> =
        syncRepository.connect(endPoint, lifecycle)
}
