package party.sync.usecase

import com.tinder.scarlet.Lifecycle as c_2
import com.tinder.scarlet.WebSocket as m_2
import connect.PartySyncService
import kotlinx.coroutines.flow.Flow

class ConnectSyncUseCase(
    private val syncRepository: PartySyncService,
) {
    /**
     * Streams connection events for endPoint, tied to the given lifecycle.
     */
    suspend operator fun invoke(endPoint: String, lifecycle: c_2): Flow<m_2.Event> =
        syncRepository.connect(endPoint, lifecycle)
}
