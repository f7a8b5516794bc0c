package app.chat3

import api.response2.PostLevelResponse
import api.response2.PostNoticeResponse
import api.response2.PostPauseResponse
import api.response2.PostPlayResponse
import api.response2.PostSeekingResponse
import app.metrics.BasePartySyncResponse
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.Flow
import party.request2.ChangePartyContentRequest
import party.request2.PostLevelRequest
import party.request2.PostNoticeRequest
import party.request2.PostPauseRequest
import party.request2.PostPlayRequest
import party.request2.PostSeekingRequest
import party.request2.SyncDataRequest

/**
 * Remote side of party sync: the sync socket and the sync HTTP posts, as the Kotlin interface with
 * the suspend methods SyncRemoteDataSourceImpl overrides (PartySyncRepository.java in
 * src/pending/java is its compiled form).
 */
interface PartySyncRepository {
    suspend fun changePartyContent(request: ChangePartyContentRequest): Result<Boolean>

    suspend fun connect(endPoint: String, lifecycle: Lifecycle): Flow<WebSocket.Event>

    suspend fun observeSyncResponse(): Flow<BasePartySyncResponse>

    suspend fun postLevel(request: PostLevelRequest): Result<PostLevelResponse>

    suspend fun postNotice(request: PostNoticeRequest): Result<PostNoticeResponse>

    suspend fun postPause(request: PostPauseRequest): Result<PostPauseResponse>

    suspend fun postPlay(request: PostPlayRequest): Result<PostPlayResponse>

    suspend fun postSeeking(request: PostSeekingRequest): Result<PostSeekingResponse>

    fun requestSyncData(request: SyncDataRequest)
}
