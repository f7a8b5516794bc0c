package connect

import app.common.handler.HandlerContract
import app.party.model.PartyNotice
import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.SeekingResult
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.Flow

/**
 * Keeps party playback in step with other members, as the Kotlin interface with the suspend
 * methods that PartySyncRepositoryImpl overrides and the sync use cases call
 * (PartySyncService.java in src/pending/java is its compiled form). Connection events arrive
 * through the Flow that connect produces.
 */
interface PartySyncService {
    suspend fun connect(endPoint: String, lifecycle: Lifecycle): Flow<WebSocket.Event>

    fun disconnect()

    fun requestSyncData()

    suspend fun observeSyncData(): Flow<HandlerContract>

    suspend fun changePartyContent(partyCode: String, contentCode: String, mappingSource: String): Result<Boolean>

    suspend fun updatePlayControl(playControl: PlayControl, token: String): Result<PlayControl>

    /** position is nullable, so callers may leave it out. */
    suspend fun updatePlayStatus(playStatus: PlayStatus, token: String, position: Int?): Result<PlayStatus>

    suspend fun updateSeeking(position: Int, token: String): Result<SeekingResult>

    suspend fun updateNotice(notice: String, token: String): Result<PartyNotice>
}
