/*
 * Sends party playback and notice commands through the remote data source and converts sync
 * traffic into handler events with the mapper. Sync responses are wrapped in a flow whose
 * collector maps each one. When a response is an init response, the collector also records the
 * spec version and source on this repository. Every post request carries that stored source.
 * requestSyncData does nothing until both values are set. disconnect clears them, so after it only
 * a new init response re-enables sync requests.
 */
package party.repository

import app.common.handler.HandlerContract
import app.metrics.BasePartySyncResponse
import app.metrics.InitDataResponse
import app.party.model.PartyNotice
import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.SeekingResult
import com.lorsatra.domain.party.entity.PartyCode
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import connect.PartySyncService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nanoid.NanoIdGenerator
import app.party4.PartyResponseMapper2 as SyncDataMapper
import app.chat3.PartySyncRepository
import party.request2.ChangePartyContentRequest
import party.request2.PostLevelRequest
import party.request2.PostNoticeRequest
import party.request2.PostPauseRequest
import party.request2.PostPlayRequest
import party.request2.PostSeekingRequest
import party.request2.SyncDataRequest
import api.response2.PostPauseResponse
import api.response2.PostPlayResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PartySyncRepositoryImpl(
    private val remoteDataSource: PartySyncRepository,
    private val syncDataMapper: SyncDataMapper,
) : PartySyncService {

    /**
     * Empty means no init response has been seen since creation or since the last disconnect. This
     * field and source are written from the collector and read by every request builder.
     */
    private var specVersion: String = ""
    private var source: String = ""

    /**
     * Each collect subscribes to the upstream flow again with a new collector. All collectors
     * write to the same repository state.
     */
    class SyncDataFlow(
        private val flow: Flow<BasePartySyncResponse>,
        private val repository: PartySyncRepositoryImpl
    ) : Flow<HandlerContract> {
        override suspend fun collect(collector: FlowCollector<HandlerContract>) {
            flow.collect(
                SyncDataFlowCollector(
                    collector,
                    repository,
                )
            )
        }

        class SyncDataFlowCollector(
            private val collector: FlowCollector<HandlerContract>,
            private val repository: PartySyncRepositoryImpl
        ) : FlowCollector<BasePartySyncResponse> {
            /**
             * Mapping takes two steps: raw response to data response, then to a HandlerContract.
             * The state is stored before the downstream emit, so a handler reacting to the init
             * event already sees the new values. A null spec version or source is stored as "",
             * which keeps requestSyncData gated.
             */
            override suspend fun emit(value: BasePartySyncResponse) {
                val dataResponse = repository.syncDataMapper.fromPartySyncResponse(value)
                // 초기화 응답일 때만 spec_version, source 업데이트
                if (dataResponse is InitDataResponse) {
                    repository.specVersion = value.specVersion ?: ""
                    repository.source = dataResponse.source ?: ""
                }
                collector.emit(repository.syncDataMapper.fromSyncServerData(dataResponse))
            }
        }
    }

    /**
     * The position is sent as a decimal string, for example 1500 becomes "1500". A null position
     * is sent as null. Source is whatever was last stored, and it can be empty before init.
     */
    private suspend fun postPause(
        token: String,
        position: Int?
    ): Result<PostPauseResponse> {
        val request = PostPauseRequest(
            position = position?.toString(),
            token = token,
            source = source
        )
        return remoteDataSource.postPause(request)
    }

    private suspend fun postPlay(
        token: String,
        position: Int?
    ): Result<PostPlayResponse> {
        val request = PostPlayRequest(
            position = position?.toString(),
            token = token,
            source = source
        )

        return remoteDataSource.postPlay(request)
    }

    /**
     * Unlike the other posts, this request carries no source. The party code is wrapped in
     * PartyCode.
     */
    override suspend fun changePartyContent(
        partyCode: String,
        contentCode: String,
        mappingSource: String
    ): Result<Boolean> {
        val request = ChangePartyContentRequest(
            PartyCode(partyCode),
            contentCode,
            mappingSource,
        )
        return remoteDataSource.changePartyContent(request)
    }

    override suspend fun connect(
        endPoint: String,
        lifecycle: Lifecycle
    ): Flow<WebSocket.Event> =
        remoteDataSource.connect(endPoint, lifecycle)

    /**
     * Only local state is reset here. The remote data source is not called.
     */
    override fun disconnect() {
        specVersion = ""
        source = ""
    }

    override suspend fun observeSyncData(): Flow<HandlerContract> {
        val flow = remoteDataSource.observeSyncResponse()
        return SyncDataFlow(flow, this)
    }

    /**
     * Each request gets a fresh nano id and a UTC millisecond timestamp with a literal Z. The
     * subject repeats the source.
     */
    override fun requestSyncData() {
        // 초기화 응답을 받기 전에는 요청하지 않음
        if (specVersion.isEmpty() || source.isEmpty()) return
        val request = SyncDataRequest(
            specVersion = specVersion,
            id = NanoIdGenerator.randomNanoId(),
            source = source,
            time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date()),
            subject = source
        )
        remoteDataSource.requestSyncData(request)
    }

    /**
     * A remote failure passes through unchanged. Because map is used, an exception from the mapper
     * is thrown rather than wrapped in the Result.
     */
    override suspend fun updateNotice(notice: String, token: String): Result<PartyNotice> {
        return remoteDataSource.postNotice(
            PostNoticeRequest(
                notice = notice,
                token = token,
                source = source
            )
        ).map {
            syncDataMapper.fromPostNoticeResponse(it)
        }
    }

    /**
     * The PlayControl is turned into its raw level for the request. mapCatching turns a missing
     * level in the reply, or a mapper exception, into a failed Result.
     */
    override suspend fun updatePlayControl(
        playControl: PlayControl,
        token: String
    ): Result<PlayControl> {
        return remoteDataSource.postLevel(
            PostLevelRequest(
                level = syncDataMapper.fromPlayControl(
                    playControl
                ).rawData,
                token = token,
                source = source
            )
        ).mapCatching {
            syncDataMapper.fromLevel(it.level ?: throw IllegalStateException("Update Failed"))
        }
    }

    override suspend fun updatePlayStatus(
        playStatus: PlayStatus,
        token: String,
        position: Int?
    ): Result<PlayStatus> {
        // This when has no else branch, so it must cover every PlayStatus value. A new value will
        // not compile until a branch is added for it.
        return when (playStatus) {
            PlayStatus.PLAY ->
                postPlay(token, position).map {
                    syncDataMapper.fromPostPlayResponse(it)
                }
            PlayStatus.PAUSE ->
                postPause(token, position).map {
                    syncDataMapper.fromPostPauseResponse(it)
                }
        }
    }

    /**
     * mapCatching wraps any mapper exception into a failed Result instead of throwing it.
     */
    override suspend fun updateSeeking(position: Int, token: String): Result<SeekingResult> =
        remoteDataSource.postSeeking(
            PostSeekingRequest(
                position.toString(),
                token = token,
                source = source
            )
        ).mapCatching {
            syncDataMapper.fromPostSeekingResponse(it)
        }
}
