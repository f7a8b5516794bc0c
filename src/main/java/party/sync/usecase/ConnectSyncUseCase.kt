/*
 * Opens the party sync connection at the given endpoint under the given Scarlet lifecycle and
 * returns its WebSocket event flow.
 */
package party.sync.usecase

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import connect.PartySyncService
import kotlinx.coroutines.flow.Flow

class ConnectSyncUseCase(
    private val syncRepository: PartySyncService,
) {
    suspend operator fun invoke(endPoint: String, lifecycle: Lifecycle): Flow<WebSocket.Event> =
        syncRepository.connect(endPoint, lifecycle)
}
