package player.action

import android.view.KeyEvent
import app.player.state.SeekJump
import app.resources12.VideoTrackInfo
import com.lorsatra.wplay.party.view.ChatFreezeButton
import com.lorsatra.wplay.player_core.DecoderCounters

/**
 * Control UI used in party playback. It adds track info, decoder counters, chat freeze, episode
 * navigation and UI locking to PlayerControlUi. The Java form in src/pending/java extends the Java
 * PlayerControlUi with its mangled Duration members; this is the form the Kotlin implementor uses.
 */
interface PartyChatView : PlayerControlUi {
    fun setVideoTrackInfo(videoTrackInfo: VideoTrackInfo)

    fun onSetPlaySpeed(speed: Float)

    fun setDecoderCounter(decoderCounters: DecoderCounters)

    fun toggleDebugLogViewVisible()

    fun setSimpleTitle(simpleTitle: String?)

    fun setThumbnailUris(thumbnailUris: List<String>)

    fun lockUi()

    fun unlockUi()

    fun setDroppedFrame(count: Int, elapsedMs: Long)

    fun setNextEpisodeEnabled(enabled: Boolean)

    fun setPrevEpisodeEnabled(enabled: Boolean)

    fun showControlUi()

    fun hideControlUi()

    fun getChatFreezeButton(): ChatFreezeButton

    fun onBrightnessAdjust()

    /**
     * Request counterpart of onRewindExecuted. It carries a SeekJump instead of a time taken.
     */
    fun onRequestRewind(actionCount: Int, seekJumpSeconds: SeekJump, from: String)

    fun onRequestFastForward(actionCount: Int, seekJumpSeconds: SeekJump, from: String)

    fun onKeyPressed(keyEvent: KeyEvent): Boolean

    fun setIsLive(live: Boolean)
}
