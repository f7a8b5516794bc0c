/*
 * Watches playback states and seek events to tell a first buffering stall from a repeated one,
 * posts each as a BufferingState on bufferLogEvent, and reports repeated stalls to the
 * buffering-stats endpoint and to analytics. Both collectors share the isBuffering flag: Playing
 * states and seeks clear it, and each Buffering state sets it. logBuffering reads the current
 * content code and ping payload at the moment it sends.
 */
package app.playerlog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.analytics.TrackingEvent
import app.network2.ApiRequestBuilder
import app.playback3.PingPayloadHolder
import app.remote.api.ApiEndpoint
import app.tracking.Analytics
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.helpers.RemoteResultCallback
import app.player.usecase.GetNetworkStatus
import com.lorsatra.wplay.player_core.PlaybackState
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * BufferingLogAction을 담당하는 클래스
 *
 * 로그를 남기기 위해 필요한 정보를 수집하고 로그를 남기는 행위를 합니다.
 */
class PlayerBufferingLogger(
    viewModelScope: CoroutineScope,
    private val playbackState: LiveData<PlaybackState>,
    private val seekEvent: LiveData<Duration>,
    private val contentCode: LiveData<String?>,
    private val pingPayloadHolderStateFlow: StateFlow<PingPayloadHolder?>,
    private val getNetworkStatus: GetNetworkStatus,
) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val mutableBufferLogEvent = MutableLiveData<BufferingState>()
    val bufferLogEvent: LiveData<BufferingState>
        get() = mutableBufferLogEvent

    /**
     * True after a Buffering state until the next Playing state or seek; other playback states
     * leave it unchanged.
     */
    private var isBuffering = false

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives; if that
            // happens during the IO switch, the post and flag updates after it are skipped.
            playbackState.asFlow().collectLatest { state ->
                when (state) {
                    // 플레이 시작 지점 체크
                    is PlaybackState.Playing -> isBuffering = false

                    is PlaybackState.Buffering -> {
                        // Chosen before the flag changes: the sequence Playing, Buffering,
                        // Buffering yields Loading, then Buffering.
                        val bufferingEvent = if (isBuffering) BufferingState.Buffering else BufferingState.Loading
                        if (isBuffering) {
                            withContext(ioDispatcher) {
                                logBuffering(state)
                            }
                            // Cleared after sending but set again below, so a third consecutive
                            // Buffering is logged as well.
                            isBuffering = false
                        }

                        // The first Buffering after Playing or a seek reports Loading; a repeated
                        // one reports Buffering if the flag was set when it arrived.
                        mutableBufferLogEvent.postValue(bufferingEvent)
                        isBuffering = true
                    }
                    else -> {

                    }
                }
            }
        }

        viewModelScope.launch {
            seekEvent.asFlow().collectLatest {
                // A seek makes the next Buffering count as Loading, so a stall right after seeking
                // is not logged.
                isBuffering = false
            }
        }
    }

    /**
     * Sends one buffering report. Nothing is sent without a ping payload holder or with an empty
     * payload; the request skips the retry dialog and its response is ignored.
     */
    private fun logBuffering(buffering: PlaybackState.Buffering) {
        val pingPayloadHolder = pingPayloadHolderStateFlow.value ?: return
        val pingPayload = pingPayloadHolder.pingPayload.value
        val result = LinkedHashMap<String, String>()
        result.putAll(getNetworkStatus.forAnalytics)
        // A missing content code is sent as an empty string.
        result["code"] = contentCode.value ?: ""
        // Checked after the map is partly filled, but returning here still sends nothing.
        if (pingPayload.isEmpty()) return
        result["ping_payload"] = pingPayload
        result["streaming_protocol"] = "DASH"
        // Whole seconds, truncated: a position of 90.5 s is sent as "90".
        result["to"] = "" + buffering.to.inWholeSeconds
        if (buffering.audioLanguage.isNotEmpty()) {
            result["audio_language"] = buffering.audioLanguage
        }
        if (buffering.subtitleLanguage.isNotEmpty()) {
            result["subtitle_language"] = buffering.subtitleLanguage
        }
        // Added last, so keys in player stats and then player configs replace any same-named
        // network or fixed field.
        result.putAll(buffering.playerStats)
        result.putAll(buffering.playerConfigs)
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.BUFFERING_STATS_V2).withParams(result).ignoreRetryDialog()
            .responseTo(RemoteResultCallback(1)).request()
        // The analytics event carries only code and ping payload.
        Analytics.sendEvent(
            TrackingEvent.BUFFERING.setParameter(
                hashMapOf("code" to (contentCode.value ?: ""), "ping_payload" to pingPayload)
            )
        )
    }
}
