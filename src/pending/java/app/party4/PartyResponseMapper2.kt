package app.party4

import api.response2.PostNoticeResponse
import api.response2.PostPauseResponse
import api.response2.PostPlayResponse
import api.response2.PostSeekingResponse
import app.common.handler.ContentData
import app.common.handler.EmptyHandler
import app.common.handler.HandlerContract
import app.common.handler.MessageData
import app.common.handler.NoOpHandler
import app.common.handler.NoticeData as NoticeData2
import app.common.handler.PartyInfoData
import app.common.handler.LevelData as PlayControlData2
import app.common.handler.PositionData
import app.common.handler.SeekData
import app.common.handler.StateData
import app.metrics.BasePartySyncResponse
import app.metrics.ContentDataResponse
import app.metrics.DataResponse
import app.metrics.InitDataResponse
import app.metrics.LevelDataResponse
import app.metrics.MessageDataResponse
import app.metrics.NoticeDataResponse
import app.metrics.NullMetricTag
import app.metrics.ObjectMetricTag
import app.metrics.PositionDataResponse
import response.SeekDataResponse
import response.SourceType
import response.StateDataResponse
import app.party.model.PartyNotice
import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.Privacy
import app.party.model.SeekingResult
import com.google.gson.Gson
import party.model.AudienceScope
import party.model.PlaybackCommand
import party.model.Visibility

class PartyResponseMapper2 {
    companion object {
        /**
         * A missing command is treated as PAUSE, so an unknown or absent state never starts
         * playback.
         */
        fun toPlayerState(playController: PlaybackCommand?): PlayStatus {
            return when (playController) {
                PlaybackCommand.PLAY -> PlayStatus.PLAY
                PlaybackCommand.PAUSE -> PlayStatus.PAUSE
                null -> PlayStatus.PAUSE
            }
        }
    }

    private var allowableError: Int? = null
    /**
     * Falls back to 5 when no init message has supplied allowableError, or when the latest one
     * carried null.
     */
    private fun getAllowableErrorOrDefault(): Int = allowableError ?: 5

    fun fromPartySyncResponse(partySyncResponse: BasePartySyncResponse): DataResponse? {
        // Returns null when the response has no type. Otherwise it parses the data JSON into the
        // type's dataTypeClass and casts the result, so a class that is not a DataResponse throws
        // ClassCastException.
        return partySyncResponse.type?.let {
            Gson().fromJson(partySyncResponse.data, partySyncResponse.type?.dataTypeClass) as DataResponse
        }
    }

    fun fromLevel(level: AudienceScope): PlayControl = when (level) {
        AudienceScope.ALL -> PlayControl.ALL
        AudienceScope.HOST -> PlayControl.HOST
    }

    fun fromPlayControl(
        playControl: PlayControl
    ): AudienceScope = when (playControl) {
        PlayControl.ALL -> AudienceScope.ALL
        PlayControl.HOST -> AudienceScope.HOST
    }

    fun fromPostNoticeResponse(
        noticeResponse: PostNoticeResponse
    ): PartyNotice =
        PartyNotice(
            noticeResponse.notice ?: "",
            noticeResponse.noticeUpdatedAt ?: -1
        )

    fun fromPostPauseResponse(
        pauseResponse: PostPauseResponse
    ): PlayStatus {
        return toPlayerState(pauseResponse.state)
    }

    fun fromPostPlayResponse(
        playResponse: PostPlayResponse
    ): PlayStatus {
        return toPlayerState(playResponse.state)
    }

    fun fromPostSeekingResponse(
        seekingResponse: PostSeekingResponse
    ): SeekingResult = SeekingResult(seekingResponse.position)

    fun fromSyncServerData(
        data: DataResponse?,
    ): HandlerContract {
        // This method must run in arrival order. An InitDataResponse updates allowableError, and
        // every later branch that builds PositionData reads that value.
        return when (data) {
            is InitDataResponse -> {
                // Overwrites the stored tolerance on every init message. A null value here makes
                // later PositionData fall back to 5 until the next init message sets it again.
                allowableError = data.partyInfoResponse?.allowableError

                // Absent fields get sentinels: -1 for positions and timestamps, an empty string
                // for text, and false for reservation. The tolerance is passed both inside
                // PositionData and as its own argument.
                PartyInfoData(
                    PositionData(
                        data.partyInfoResponse?.position ?: -1,
                        data.partyInfoResponse?.positionUpdatedAt ?: -1,
                        getAllowableErrorOrDefault()
                    ),
                    PartyNotice(
                        data.partyInfoResponse?.notice ?: "",
                        data.partyInfoResponse?.noticeUpdatedAt ?: -1
                    ),
                    toPlayerState(data.partyInfoResponse?.state),
                    data.partyInfoResponse?.mappingSource,
                    when (data.partyInfoResponse?.level) {
                        // Any level other than ALL, including a missing level, restricts control
                        // to the host.
                        AudienceScope.ALL -> PlayControl.ALL
                        else -> PlayControl.HOST
                    },
                    when (data.partyInfoResponse?.privacy) {
                        // Only an explicit PUBLIC is public. A null privacy is mapped to PRIVATE.
                        Visibility.PUBLIC -> Privacy.PUBLIC
                        else -> Privacy.PRIVATE
                    },
                    data.partyInfoResponse?.contentCode ?: "",
                    getAllowableErrorOrDefault(),
                    data.partyInfoResponse?.reservation ?: false
                )
            }

            is PositionDataResponse -> {
                PositionData(
                    data.position,
                    data.positionUpdatedAt,
                    getAllowableErrorOrDefault()
                )
            }

            is ContentDataResponse -> {
                ContentData(
                    data.contentCode ?: "",
                    PositionData(
                        data.position,
                        data.positionUpdatedAt,
                        getAllowableErrorOrDefault()
                    ),
                    data.mappingSource,
                    toPlayerState(data.state),
                    data.nickname ?: ""
                )
            }

            is LevelDataResponse -> PlayControlData2(
                when (data.level) {
                    // Like the init message, a null level here falls back to HOST.
                    AudienceScope.ALL -> PlayControl.ALL
                    else -> PlayControl.HOST
                },
                data.nickname ?: ""
            )

            is NoticeDataResponse -> NoticeData2(
                PartyNotice(
                    data.notice ?: "",
                    data.noticeUpdatedAt ?: -1
                ),
                data.nickname ?: ""
            )

            is SeekDataResponse -> SeekData(
                PositionData(
                    data.position,
                    data.positionUpdatedAt,
                    getAllowableErrorOrDefault(),
                ),
                toPlayerState(data.state),
                data.nickname ?: ""
            )

            is StateDataResponse -> StateData(
                PositionData(
                    data.position,
                    data.positionUpdatedAt,
                    getAllowableErrorOrDefault()
                ),
                toPlayerState(data.state),
                data.nickname ?: "",
                data.reservation,
                isSystemAction = when (data.context?.sourceType) {
                    // Auto-play is true only when the context source is System. A missing context
                    // counts as user-initiated.
                    SourceType.System -> true
                    else -> false
                }
            )

            is MessageDataResponse -> MessageData(data.message)
            is ObjectMetricTag -> EmptyHandler.INSTANCE
            is NullMetricTag -> NoOpHandler.INSTANCE
            // Each message kind maps to one handler. ObjectMetricTag and NullMetricTag get
            // distinct no-op style handlers, and a null response gets DefaultHandler.
            null -> HandlerContract.DefaultHandler.INSTANCE
            // DataResponse is an open interface here (its kinds sit in two packages), so a kind
            // outside the list above is handled like a missing one.
            else -> HandlerContract.DefaultHandler.INSTANCE
        }
    }
}
