/*
 * Moves one ExoPlayer between the video cells of a RecyclerView and keeps mute, playback position
 * and audio focus in step with the app lifecycle. A tap on a cell, or a position emitted by the
 * bucket's visible-position flow, detaches the player from the current holder, saving its position
 * in VideoStateHolder, and attaches it to the new one, seeking to that holder's saved position.
 * onStart builds the player and registers the network receiver, settings observer and audio focus
 * handler; onStop undoes them in reverse. setRecyclerViewBucket must be called before the
 * lifecycle reaches STARTED, because both init collectors read the bucket once when they start and
 * return if it is null.
 */
package com.lorsatra.foryou.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import videolist.NetworkReceiver
import app.player4.PlayerState
import videolist.RecyclerViewBucket
import videolist.SettingsObserver
import videolist.VideoStateHolder
import videolist.VideoStats
import videolist.VideoViewHolder
import videolist.VisibleItemChangeListener

import com.lorsatra.foryou.StringIds
import app.audio.AudioFocusManager
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class VideoListController(
    private val context: Context,
    private val stateHolder: VideoStateHolder,
    private val stats: VideoStats,
    lifecycleCoroutineScope: LifecycleCoroutineScope
) : VisibleItemChangeListener, DefaultLifecycleObserver {
    private var recyclerViewBucket: RecyclerViewBucket? = null

    private var player: SimpleExoPlayer? = null
    private var audioFocusManager: AudioFocusManager? = null

    /**
     * Volume to bring back on unmute; muteVolume writes it only while the player is audible, so a
     * repeated mute cannot overwrite it with zero.
     */
    private var savedVolume = 0F

    /**
     * Holder that currently owns the player's surface and listeners, or null when none does.
     */
    private var playingItem: VideoViewHolder? = null
    private var settingsObserver: SettingsObserver? = null
    /**
     * Runs muteVideo whenever the receiver invokes its callback; registered only while playback is
     * attached.
     */
    private val networkReceiver = NetworkReceiver(context) {
        muteVideo()
    }

    private val playerStateLazy = lazy { PlayerState(context) }
    private val playerState by playerStateLazy
    /**
     * Mute state recorded by the first audio-focus callback, so the second callback only brings
     * sound back if it was on before.
     */
    private var wasMuted = true

    private val playerEventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // On STATE_ENDED the saved position is reset and the player is paused and rewound, so
            // the next attach starts from zero.
            if (playbackState == Player.STATE_ENDED) {
                playingItem?.positionSaveKey?.let {
                    stateHolder.resetPlayerCurrentPosition(it)
                    pausePlayer()
                    resetPosition()
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Only source errors show a toast; other playback errors are ignored here.
            if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                Toast.makeText(context, StringIds.video_network_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onVisibleItemChange(holder: VideoViewHolder?) {
        // Click listeners are installed once per holder; the hasOnClickListeners checks stop
        // rebinding on later visibility changes.
        holder ?: return

        holder.playButton?.run {
            if (!hasOnClickListeners()) {
                setOnClickListener {
                    // The play button always (re)starts playback, even on the holder that already
                    // plays.
                    changePlayingItem(holder)
                    startPlayer()
                    stats.sendOnChangedPlayState(isPlayWhenReady(), holder.contentRelation)
                }
            }
        }
        holder.playerView.videoSurfaceView?.run {
            if (!hasOnClickListeners()) {
                setOnClickListener {
                    // A tap on a new holder starts it; a tap on the current holder toggles between
                    // play and pause.
                    val needStartPlayer = changePlayingItem(holder)

                    if (needStartPlayer) {
                        startPlayer()
                    } else {
                        if (isPlayWhenReady()) {
                            pausePlayer()
                        } else {
                            startPlayer()
                        }
                    }
                    stats.sendOnChangedPlayState(isPlayWhenReady(), holder.contentRelation)
                }
            }
        }
    }

    /**
     * Returns true only when the player moved to another holder; the caller uses this to choose
     * start versus toggle.
     */
    private fun changePlayingItem(item: VideoViewHolder): Boolean {
        if (item == playingItem) return false

        playingItem?.let { detachItem(it) }
        attachPlayingView(item)
        playingItem = item

        return true
    }

    /**
     * Saves the position, pauses and unbinds the player from the holder, but leaves playingItem
     * for the caller to clear.
     */
    private fun detachItem(item: VideoViewHolder) {
        recyclerViewBucket?.setCurrentPlayingPosition(null)

        item.muteButton?.setOnClickListener(null)
        // Nothing is saved when the view has no player bound.
        item.playerView.player?.currentPosition?.let { currentPosition ->
            stateHolder.savePlayerCurrentPosition(item.positionSaveKey, currentPosition)
        }
        pausePlayer()
        item.playerView.onPause()
        player?.removeListener(item.playerEventUIListener)
        player?.removeListener(playerEventListener)
        item.playerView.player = null
    }

    private fun releaseAudioFocus() {
        audioFocusManager?.release()
        audioFocusManager = null
    }

    private fun unregisterSettingsObserver() {
        settingsObserver?.let {
            context.applicationContext.contentResolver.unregisterContentObserver(it)
            settingsObserver = null
        }
    }

    /**
     * Returns whether sound was turned on; during a party sound stays off, otherwise playerState
     * is paused first if it is playing.
     */
    private fun unmuteIfAllowed(): Boolean {
        return if (playerState.isInParty) {
            Toast.makeText(context, StringIds.cannot_sound_on_during_party, Toast.LENGTH_LONG)
                .show()
            false
        } else {
            if (playerState.isPlaying) {
                playerState.pause()
                unmuteVideo()
            } else {
                unmuteVideo()
            }
            true
        }
    }

    private fun resumeAfterFocus() {
        // Sound is restored only when playerState is not playing.
        if (playerState.isNotPlaying) {
            unmuteVideo()
        }
    }

    /**
     * Always returns true, so it can stand as the "changed" result in the mute button handler.
     */
    private fun muteVideo(): Boolean = let {
        playingItem?.muteButton?.isSelected = false
        stateHolder.onChangeVideoMute(true)
        muteVolume()
        true
    }

    private fun unmuteVideo() {
        // A selected mute button means sound is on, matching isSelected = !muteState in
        // attachPlayingView.
        playingItem?.muteButton?.isSelected = true
        stateHolder.onChangeVideoMute(false)
        restoreVolume()
    }

    private fun attachPlayingView(holder: VideoViewHolder) {
        val playerView = holder.playerView
        // Holders without a media source are left untouched, and a view that already has a player
        // is not prepared again.
        holder.mediaSource?.let {
            if (holder.playerView.player == null) {
                attachPlayer(playerView, it, holder.playerEventUIListener, holder.positionSaveKey)
            }
            if (stateHolder.extendState) {
                holder.extendPlayer()
            } else {
                holder.unExtendPlayer()
            }

            holder.muteButton?.apply {
                isSelected = !stateHolder.muteState
                setOnClickListener(null)
                setOnClickListener {
                    // Selected (sound on) mutes; otherwise unmuting may be refused and then no
                    // stat is sent.
                    val isChanged = if (isSelected) {
                        muteVideo()
                    } else {
                        unmuteIfAllowed()
                    }
                    if (isChanged) {
                        stats.sendOnChangedMuteState(isVolumeZero(), holder.contentRelation)
                    }
                }
            }
            if (stateHolder.autoPlayState) {
                startPlayer()
            }

            // The adapter position stored here is what Int.MAX_VALUE on the visible-position flow
            // later resolves to.
            recyclerViewBucket?.let {
                val adapterPosition = it.recyclerView.getChildAdapterPosition(holder.itemView)
                stateHolder.saveLastPlayedCellPosition(adapterPosition)
                it.setCurrentPlayingPosition(adapterPosition)
            }
        }
    }

    private fun muteVolume() {
        // Example: volume 0.8 mutes to 0 with savedVolume 0.8; a second mute finds volume 0 and
        // keeps 0.8.
        if (isAudible()) {
            player?.volume?.run {
                savedVolume = this
                player?.volume = 0f
            }
        }
    }

    private fun restoreVolume() {
        // Audio focus is requested before the volume comes back.
        audioFocusManager?.requestAudioFocus()
        player?.volume = savedVolume
    }

    private fun isVolumeZero(): Boolean {
        return player?.volume == 0f
    }

    private fun isAudible(): Boolean {
        return !isVolumeZero()
    }

    private fun isPlayWhenReady(): Boolean = player?.playWhenReady ?: false

    private fun pausePlayer() {
        player?.playWhenReady = false
    }

    private fun startPlayer() {
        player?.playWhenReady = true
    }

    private fun resetPosition() {
        player?.seekTo(0L)
    }

    /**
     * Listeners are added before seeking to the position saved under key, so the holder's UI
     * listener sees the prepared state.
     */
    private fun attachPlayer(playerView: PlayerView, mediaSource: MediaSource, listener: Player.EventListener, key: Int) {
        player?.prepare(mediaSource)
        player?.addListener(listener)
        player?.addListener(playerEventListener)
        player?.seekTo(stateHolder.getSavedCurrentPosition(key))
        playerView.player = player
        playerView.onResume()
    }

    private fun releasePlayer() {
        // Setting player to null marks the playback as detached for attachPlayback and
        // detachPlayback.
        player?.stop()
        player?.release()
        player = null
    }

    private fun createPlayer() {
        player = SimpleExoPlayer.Builder(context)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    // 2초이상 재생할 버퍼가 없으면 버퍼링
                    .setBufferDurationsMs(2000, 5000, 1500, 2000)
                    .createDefaultLoadControl()
            )
            .build()
        player?.setHandleAudioBecomingNoisy(true)
        // savedVolume starts at the new player's default volume, so the first unmute has a value
        // even when it starts muted.
        savedVolume = player?.volume ?: 0f

        if (stateHolder.muteState) {
            muteVolume()
        }
    }

    private fun isPlayerReleased(): Boolean = player == null

    private fun setupAudioFocus() {
        // The first callback records the mute state and mutes if sound was on; the second calls
        // resumeAfterFocus only if sound was on when the first ran.
        audioFocusManager = AudioFocusManager(
            context,
            {
                wasMuted = stateHolder.muteState
                if (!stateHolder.muteState) {
                    muteVideo()
                }
            },
            {
                if (!wasMuted) {
                    resumeAfterFocus()
                }
            }
        )
    }

    private fun registerSettingsObserver() {
        // Watches all Settings.System entries, descendants included, on the main looper; a change
        // while the player is at zero volume tries to bring sound back.
        SettingsObserver(Handler(Looper.getMainLooper(), Handler.Callback {
            if (player != null && isVolumeZero()) {
                resumeAfterFocus()
            }

            true
        })).let {
            context.applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                it
            )
            settingsObserver = it
        }
    }

    fun disable() {
        // Muting first records the mute in stateHolder before the player is released.
        muteVideo()
        detachPlayback()
    }

    fun enable() {
        attachPlayback()
    }

    fun setRecyclerViewBucket(recyclerView: RecyclerView) {
        recyclerViewBucket = RecyclerViewBucket(recyclerView, this)
    }

    fun detachPlayingView() {
        playingItem?.let { detachItem(it) }
        playingItem = null

        recyclerViewBucket?.onRefresh()
    }

    /**
     * Same switch as changePlayingItem, without the start/toggle result.
     */
    private fun updateVisibleItem(holder: VideoViewHolder) {
        if (holder != playingItem) {
            playingItem?.let { detachItem(it) }
            attachPlayingView(holder)
            playingItem = holder
        }
    }

    init {
        // Autoplay collector: positions are dropped when autoplay is off, Int.MAX_VALUE maps to
        // the last played cell, and negatives such as an unknown position are skipped.
        lifecycleCoroutineScope.launchWhenStarted {
            val recyclerView = recyclerViewBucket?.recyclerView ?: return@launchWhenStarted
            recyclerViewBucket?.visiblePosition
                ?.filter { stateHolder.autoPlayState }
                // Int.MAX_VALUE stands for the last played cell
                ?.map {
                    if (it == Int.MAX_VALUE) stateHolder.lastPlayedCellPosition else it
                }
                ?.filter { it >= 0 }
                ?.collectLatest {
                    (recyclerView.findViewHolderForAdapterPosition(it) as? VideoViewHolder)?.let { holder ->
                        updateVisibleItem(holder)
                    }
                }
        }

        // A cell leaving the screen gives up the player and playingItem is cleared.
        lifecycleCoroutineScope.launchWhenStarted {
            val recyclerView = recyclerViewBucket?.recyclerView ?: return@launchWhenStarted
            recyclerViewBucket?.invisiblePosition
                ?.filter { it >= 0 }
                ?.collectLatest {
                    val holder = recyclerView.findViewHolderForAdapterPosition(it)
                        ?: return@collectLatest

                    if (holder is VideoViewHolder) {
                        detachItem(holder)
                        playingItem = null
                    }
                }
        }
    }

    private fun attachPlayback() {
        // Runs once per start; the player must exist before attachPlayingView, which prepares it.
        if (player != null) return

        createPlayer()
        recyclerViewBucket?.addListener()
        networkReceiver.registerReceiver()
        playingItem?.let { attachPlayingView(it) }
        registerSettingsObserver()
        setupAudioFocus()

        // While playerState is active, the video starts muted.
        if (playerState.isActive) {
            muteVideo()
        }
    }

    private fun detachPlayback() {
        if (isPlayerReleased()) {
            return
        }

        networkReceiver.unregisterReceiver()
        recyclerViewBucket?.removeListener()
        // The holder is detached before the player is released, so its position is saved;
        // playingItem is kept and reattached on the next start.
        playingItem?.let { detachItem(it) }
        unregisterSettingsObserver()
        releaseAudioFocus()
        releasePlayer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only drops references; the player itself is released in onStop.
        playingItem = null
        recyclerViewBucket = null
    }

    override fun onStart(owner: LifecycleOwner) {
        attachPlayback()
    }

    override fun onStop(owner: LifecycleOwner) {
        detachPlayback()
    }
}
