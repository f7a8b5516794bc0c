/*
 * Turns raw player key events into KeyEventHandleType actions and publishes them on a shared flow
 * for collectors to act on. A collector started in init watches playbackState and sets isEnabled,
 * which both key callbacks check first. So every key is ignored until a non-Ended state arrives,
 * and again after playback ends. Key-down handles volume, seeking and brightness, passing
 * repeatCount through so held seek keys repeat; key-up handles toggles and playback commands. The
 * gates combine control permission, the party flag and whether the current screen state is full
 * screen.
 */
package app.keyevent

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.display.isFullScreen
import app.player.state.SeekJump
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.screen.ScreenStateTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayerKeyEventController(
    private val screenState: StateFlow<ScreenStateTransition>,
    private val playbackState: LiveData<PlaybackState>,
    private val hasControlPermission: LiveData<Boolean>,
    private val isParty: LiveData<Boolean>,
    private val coroutineScope: CoroutineScope,
) : KeyEventHandler {

    /**
     * Starts false, so both callbacks return false and leave keys to the system until the
     * playbackState collector sees a non-Ended state. It is written from the collector coroutine
     * and read from the key callbacks.
     */
    private var isEnabled: Boolean = false

    /**
     * No replay is configured, so an action emitted while nothing collects keyEventHandleType is
     * not stored for later collectors.
     */
    private val keyEvents = MutableSharedFlow<KeyEventHandleType>()

    override val keyEventHandleType: Flow<KeyEventHandleType> = keyEvents

    init {
        coroutineScope.launch {
            // Ended disables handling and any other state enables it. The extra isEnabled check
            // only skips redundant writes, and collectLatest reacts to each new LiveData value.
            playbackState.asFlow().collectLatest { playbackState ->
                if (playbackState is PlaybackState.Ended) {
                    isEnabled = false
                } else if (!isEnabled) {
                    isEnabled = true
                }
            }
        }
    }

    private fun handleKeyEvent(keyEvent: KeyEventHandleType) {
        // emit is a suspending call, so it is launched in the scope to keep the key callbacks
        // synchronous; each handled key starts its own coroutine.
        coroutineScope.launch { keyEvents.emit(keyEvent) }
    }

    /**
     * Reads the StateFlow's current value synchronously, so the check reflects the screen state at
     * the moment the key arrives.
     */
    private fun isFullScreen() = screenState.value.curr.isFullScreen()

    override fun onKeyDown(event: PlayerKeyEvent): Boolean {
        if (!isEnabled) return false
        // A null LiveData value counts as no permission.
        val hasControlPermission = hasControlPermission.value ?: false
        val keyCode = event.keyCode
        return when (keyCode) {
            // Hardware volume keys are consumed only in full screen; otherwise returning false
            // lets the system adjust volume as usual.
            PlayerKey.VolumeUp -> {
                if (isFullScreen()) {
                    handleKeyEvent(
                        KeyEventHandleType.AdjustVolume(
                            ScrollDirection.Up
                        )
                    )
                    true
                } else false
            }

            PlayerKey.VolumeDown -> {
                if (isFullScreen()) {
                    handleKeyEvent(
                        KeyEventHandleType.AdjustVolume(
                            ScrollDirection.Down
                        )
                    )
                    true
                } else false
            }

            // rewind
            PlayerKey.MediaRewind, PlayerKey.Left, PlayerKey.L1 -> {
                // Seek keys need both permission and full screen. Ctrl picks SeekJump.SIXTY and
                // otherwise TEN, so Ctrl+Left gives Rewind(repeatCount, SIXTY) and plain Left
                // gives TEN.
                if (hasControlPermission && isFullScreen()) {
                    handleKeyEvent(
                        KeyEventHandleType.Rewind(
                            repeatCount = event.repeatCount,
                            seekJumpSeconds = if (event.isCtrlPressed) SeekJump.SIXTY else SeekJump.TEN
                        )
                    )
                    true
                } else false
            }
            // fastForward
            PlayerKey.MediaFastForward, PlayerKey.Right, PlayerKey.R1 -> {
                if (hasControlPermission && isFullScreen()) {
                    handleKeyEvent(
                        KeyEventHandleType.FastForward(
                            repeatCount = event.repeatCount,
                            seekJumpSeconds = if (event.isCtrlPressed) SeekJump.SIXTY else SeekJump.TEN
                        )
                    )
                    true
                } else false
            }

            // Arrow up and down are always consumed, with no permission or full-screen check. Ctrl
            // switches the target from volume to brightness.
            PlayerKey.Up -> {
                if (event.isCtrlPressed) {
                    handleKeyEvent(KeyEventHandleType.AdjustBrightness(ScrollDirection.Up))
                } else {
                    handleKeyEvent(KeyEventHandleType.AdjustVolume(ScrollDirection.Up))
                }
                true
            }

            PlayerKey.Down -> {
                if (event.isCtrlPressed) {
                    handleKeyEvent(KeyEventHandleType.AdjustBrightness(ScrollDirection.Down))
                } else {
                    handleKeyEvent(KeyEventHandleType.AdjustVolume(ScrollDirection.Down))
                }
                true
            }

            // These keys are consumed on key-down with no action; their effect is emitted from
            // onKeyUp.
            PlayerKey.Space, PlayerKey.Escape -> true
            // media key
            PlayerKey.MediaPlayPause -> true
            else -> false
        }
    }

    /**
     * Handles one-shot actions on key release, so a held key yields one action rather than one per
     * repeat.
     */
    override fun onKeyUp(event: PlayerKeyEvent): Boolean {
        if (!isEnabled) return false
        val hasControlPermission = hasControlPermission.value ?: false
        val isParty = isParty.value ?: false
        val keyCode = event.keyCode

        // Seek keys already acted on key-down, so returning true consumes the release without
        // emitting a second seek. Branches that fail their gate return false straight out of
        // onKeyUp and skip the emit below.
        val keyEvent = when (keyCode) {
            // Fast Forward or Rewind
            PlayerKey.MediaRewind,
            PlayerKey.Left,
            PlayerKey.L1,
            PlayerKey.MediaFastForward,
            PlayerKey.Right,
            PlayerKey.R1 -> return true

            // Play/pause toggle
            PlayerKey.Space,
            PlayerKey.MediaPlayPause,
            PlayerKey.HeadsetHook -> {
                if (hasControlPermission) KeyEventHandleType.PlayPause else return false
            }

            // F, S and M emit without any permission or full-screen check.
            PlayerKey.KeyF -> KeyEventHandleType.ToggleFullScreen
            PlayerKey.KeyS -> KeyEventHandleType.Subtitle
            PlayerKey.KeyM -> KeyEventHandleType.ToggleMute

            // Escape exits only from full screen; elsewhere the release is left unhandled, even
            // though key-down consumed it.
            PlayerKey.Escape ->
                if (isFullScreen()) KeyEventHandleType.Exit else return false

            // Speed changes are refused during a party or without control permission. Period
            // speeds up and Comma slows down.
            PlayerKey.Period ->
                if (!isParty && hasControlPermission) KeyEventHandleType.AdjustSpeed(ScrollDirection.Up) else return false

            PlayerKey.Comma ->
                if (!isParty && hasControlPermission) KeyEventHandleType.AdjustSpeed(ScrollDirection.Down) else return false

            // Select needs both permission and full screen, the same gate as seeking.
            PlayerKey.Enter ->
                if (!hasControlPermission || !isFullScreen()) return false else KeyEventHandleType.Select

            PlayerKey.MediaPlay ->
                if (hasControlPermission) KeyEventHandleType.Play else return false

            PlayerKey.MediaPause ->
                if (hasControlPermission) KeyEventHandleType.Pause else return false

            PlayerKey.MediaPrev -> {
                if (hasControlPermission) KeyEventHandleType.Previous else return false
            }

            PlayerKey.MediaNext -> {
                if (hasControlPermission) KeyEventHandleType.Next else return false
            }

            else -> return false
        }

        // Reached only when a branch produced an action, so every emitted event is reported as
        // handled.
        handleKeyEvent(keyEvent)
        return true
    }
}
