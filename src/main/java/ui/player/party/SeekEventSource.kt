/*
 * Turns playback-control events from a party player state contractor into LiveData events that a
 * player UI can observe: seek, position, content change, play and pause. The play/pause, seek and
 * position streams are collected only while the latest loaded content is a video entity, and each
 * new entity cancels the collectors started for the previous one. Other-content events are
 * collected for the whole life of the scope, whatever content is loaded. Handlers post values
 * rather than set them, because they may run off the main thread.
 */
package ui.player.party

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.player.error.ContentLoadEntity
import app.party.model.PlayStatus
import app.common.handler.PositionData
import app.resources12.VideoLoadEntity
import com.lorsatra.wplay.party.interact.PlayControlData
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.party.interact.PlayerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SeekEventSource(
        viewModelScope: CoroutineScope,
        private val fetchedContentLoadEntity: Flow<ContentLoadEntity>,
        private val stateContractor: PlayerStateContractor.Player
) {
    /**
     * These mutable backing fields are exposed read-only through the getters below. postValue
     * keeps only the latest value if several are posted before the main thread delivers them.
     */
    private val seek = MutableLiveData<Duration>()
    private val position = MutableLiveData<Position>()
    private val changeContent = MutableLiveData<NewContent>()
    private val play = MutableLiveData<Unit>()
    private val pause = MutableLiveData<Unit>()
    val seekEvent: LiveData<Duration>
        get() = seek
    val positionEvent: LiveData<Position>
        get() = position
    val changeContentEvent: LiveData<NewContent>
        get() = changeContent
    val playEvent: LiveData<Unit>
        get() = play
    val pauseEvent: LiveData<Unit>
        get() = pause

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Playback sync listeners run only while the loaded content is syncable;
            // a new entity cancels the previous listeners.
            fetchedContentLoadEntity.map { isSyncable(it) }.collectLatest { syncable ->
                if (!syncable) {
                    // Returning here leaves no sync listeners running until a later entity turns
                    // out to be syncable.
                    return@collectLatest
                }
                // coroutineScope suspends until all three children finish, so collectLatest can
                // cancel them together when the next entity arrives.
                coroutineScope {
                    launch {
                        // Events whose getContentIfNotHandled gives null are dropped, so each
                        // collector only handles content that yields a value.
                        stateContractor.playPauseData.asFlow()
                                .filterNotNull()
                                .mapNotNull { it.getContentIfNotHandled() }
                                .collectLatest(::onPlayPauseEvent)
                    }

                    launch {
                        stateContractor.seekData.asFlow()
                                .filterNotNull()
                                .mapNotNull { it.getContentIfNotHandled() }
                                .collectLatest(::onSeekEvent)
                    }

                    launch {
                        stateContractor.positionData.asFlow()
                                .filterNotNull()
                                .mapNotNull { it.getContentIfNotHandled() }
                                .collectLatest(::onPositionDataEvent)
                    }
                }
            }
        }

        // This runs outside the syncable gate, so a content change can move the player away from
        // non-video content too. Unlike the other streams, it has no filterNotNull.
        viewModelScope.launch {
            stateContractor.otherContentData.asFlow().mapNotNull { it.getContentIfNotHandled() }.collectLatest(::onOtherContentEvent)
        }
    }

    private fun isSyncable(entity: ContentLoadEntity): Boolean = entity is VideoLoadEntity

    /**
     * Pause is posted before the new content. For example, a timeSec of 90 becomes a start time of
     * 1m 30s.
     */
    private fun onOtherContentEvent(content: PlayControlData.OtherContent) {
        val code = content.contentCode
        val mappingSource = content.mappingSource
        val startTime = content.timeSec.toDuration(DurationUnit.SECONDS)
        onPlayPauseEvent(PlayStatus.PAUSE)
        changeContent.postValue(NewContent(code, mappingSource, startTime))
    }

    /**
     * For example, position 12 becomes 12s, and the allowed drift is passed through unchanged.
     * Play is posted after it, so each position update also resumes playback.
     */
    private fun onPositionDataEvent(data: PositionData) {
        val time = data.position.toDuration(DurationUnit.SECONDS)
        position.postValue(Position(time, data.allowableDiffPositionSec))
        onPlayPauseEvent(PlayStatus.PLAY)
    }

    /**
     * The event's play status is posted before the seek target.
     */
    private fun onSeekEvent(time: PlayControlData.SeekTime) {
        val duration = time.timeSec.toDuration(DurationUnit.SECONDS)
        onPlayPauseEvent(time.playStatus)
        seek.postValue(duration)
    }

    /**
     * This is public so callers can raise play or pause directly. Only PLAY and PAUSE post
     * anything.
     */
    fun onPlayPauseEvent(status: PlayStatus) {
        when (status) {
            PlayStatus.PLAY -> play.postValue(Unit)
            PlayStatus.PAUSE -> pause.postValue(Unit)
        }
    }

    data class Position(
            val position: Duration,
            val allowableDiffPositionSec: Int
    )

    data class NewContent(
            val contentCode: String,
            val mappingSource: String?,
            val startTime: Duration
    )

    /**
     * Returns true only when the current playerType value equals PartyLock. A null value gives
     * false.
     */
    fun isPartyLocked() = stateContractor.playerType.value == PlayerType.PartyLock
}
