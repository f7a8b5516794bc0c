/*
 * Routes party sync calls to two transports: one-off commands (level, notice, pause, play,
 * seeking, content change) go through request/response services, while live sync traffic uses a
 * websocket session. Each post method rejects an empty request source, calls SyncApi, then turns
 * any non-success status code into an exception, with every failure returned inside a Result.
 * connect creates and stores the session that observeSyncResponse and requestSyncData read, so it
 * must run first.
 */
package app.chat3

import network.sync.PartyService
import network.sync.SyncApi
import network.sync.SyncSocketApi
import network.sync.SyncSocketProvider
import com.lorsatra.domain.party.entity.sync.InvalidRequestFormatException
import com.lorsatra.domain.party.entity.sync.PermissionDeniedException
import com.lorsatra.domain.party.entity.sync.UndefinedStatusCodeException
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import party.request2.ChangePartyContentRequest
import party.request2.PostLevelRequest
import party.request2.PostNoticeRequest
import party.request2.PostPauseRequest
import party.request2.PostPlayRequest
import party.request2.PostSeekingRequest
import party.request2.SyncDataRequest
import api.response2.PostLevelResponse
import api.response2.PostNoticeResponse
import api.response2.PostPauseResponse
import api.response2.PostPlayResponse
import api.response2.PostSeekingResponse
import app.metrics.BasePartySyncResponse

class SyncRemoteDataSourceImpl(
    private val syncApi: SyncApi,
    private val scarletHolder: SyncSocketProvider,
    private val partyService: PartyService,
) : PartySyncRepository {
    /**
     * Null until connect runs. Each connect call replaces it, so later socket calls use the newest
     * session.
     */
    private var socketSession: SyncSocketSession? = null

    private fun checkSourceNotEmpty(source: String) {
        if (source.isEmpty()) throw InvalidRequestFormatException("request source is empty")
    }

    // Anything other than a success status code is turned into an exception.
    @Throws(PermissionDeniedException::class, UndefinedStatusCodeException::class)
    private fun checkStatusCode(statusCode: String) {
        // A missing status code arrives here as an empty string via orEmpty and falls into else,
        // producing UndefinedStatusCodeException.
        when (statusCode) {
            "SC_SUCCESS" -> {
                return
            }

            "SC_PERMISSION_DENIED" -> throw PermissionDeniedException(statusCode)
            else -> throw UndefinedStatusCodeException(statusCode)
        }
    }

    /**
     * Unlike the post methods, there is no source or status-code check here; only exceptions
     * thrown by the service become a failure.
     */
    override suspend fun changePartyContent(request: ChangePartyContentRequest): Result<Boolean> = runCatching {
        partyService.changePartyContent(request)
    }

    override suspend fun connect(
        endPoint: String,
        lifecycle: Lifecycle
    ): Flow<WebSocket.Event> {
        val syncSocketApi = scarletHolder.getSyncSocketApi(endPoint, lifecycle)
        // The session is stored before its event flow is returned, which makes observeSyncResponse
        // usable afterwards.
        return SyncSocketSession(syncSocketApi).also {
            socketSession = it
        }.webSocketFlow
    }

    override suspend fun observeSyncResponse(): Flow<BasePartySyncResponse> {
        // Before connect this throws IllegalStateException directly instead of returning a
        // failure, so callers must order the calls.
        checkNotNull(socketSession) { "not connected" }
        return socketSession!!.syncResponseFlow
    }

    override suspend fun postLevel(request: PostLevelRequest): Result<PostLevelResponse> = runCatching {
        checkSourceNotEmpty(request.source)
        syncApi.postLevel(request)
    }.mapCatching {
        checkStatusCode(it.statusCode.orEmpty())
        it
    }

    override suspend fun postNotice(request: PostNoticeRequest): Result<PostNoticeResponse> = runCatching {
        checkSourceNotEmpty(request.source)
        syncApi.postNotice(request)
    }.mapCatching {
        checkStatusCode(it.statusCode.orEmpty())
        it
    }

    override suspend fun postPause(request: PostPauseRequest): Result<PostPauseResponse> = runCatching {
        checkSourceNotEmpty(request.source)
        syncApi.postPause(request)
    }.mapCatching {
        checkStatusCode(it.statusCode.orEmpty())
        it
    }

    override suspend fun postPlay(request: PostPlayRequest): Result<PostPlayResponse> = runCatching {
        checkSourceNotEmpty(request.source)
        syncApi.postPlay(request)
    }.mapCatching {
        checkStatusCode(it.statusCode.orEmpty())
        it
    }

    override suspend fun postSeeking(request: PostSeekingRequest): Result<PostSeekingResponse> = runCatching {
        checkSourceNotEmpty(request.source)
        syncApi.postSeeking(request)
    }.mapCatching {
        checkStatusCode(it.statusCode.orEmpty())
        it
    }

    override fun requestSyncData(request: SyncDataRequest) {
        // Without a session, the request is silently dropped.
        socketSession?.sendInitDataRequest(request)
    }

    inner class SyncSocketSession(
        private val syncSocketApi: SyncSocketApi
    ) {
        /**
         * receiveAsFlow shares one channel, so with several collectors each event reaches only one
         * of them.
         */
        val webSocketFlow: Flow<WebSocket.Event> = syncSocketApi.observeWebSocketEvent().receiveAsFlow()
        val syncResponseFlow: Flow<BasePartySyncResponse> = syncSocketApi.observePartyResponse().receiveAsFlow()

        fun sendInitDataRequest(request: SyncDataRequest) {
            syncSocketApi.sendInitDataRequest(request)
        }
    }
}
