/*
 * Watches playback state and offline state and publishes either a network-lost result or a
 * connection-gained result. Buffering starts the polling timer, and the loss is published when the
 * timer emits. Playing stops the timer and publishes the gain. Going offline stops the timer and
 * clears the result to null. The mediator sources are observed only while networkLostTimerResult
 * has an active observer, but the download-play observer stays attached until onCleared removes
 * it.
 */
package com.lorsatra.wplay.ui.player.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.lorsatra.wplay.player_core.PlaybackState
import app.player.network.BooleanObserver
import io.reactivex.disposables.CompositeDisposable
import app.player.state.PollingController
import kotlinx.coroutines.flow.StateFlow

/**
 * Network loss detection for the player.
 *
 * Observes [PlaybackState] and the offline state and emits [NetworkLostTimerResult]
 * through [networkLostTimerResult].
 */
class NetworkLostViewModel(
    playbackState: LiveData<PlaybackState>,
    internal val compositeDisposable: CompositeDisposable,
    internal val isDownloadPlay: LiveData<Boolean>,
    internal val isOffline: StateFlow<Boolean>,
) {
    internal val networkLostResult = MediatorLiveData<NetworkLostTimerResult?>()
    val networkLostTimerResult: LiveData<NetworkLostTimerResult?> = networkLostResult

    internal val networkLostTimer = PollingController()

    private val downloadPlayObserver = BooleanObserver()

    init {
        networkLostResult.addSource(playbackState) { onPlaybackState(it) }
        networkLostResult.addSource(isOffline.asLiveData()) { onOfflineChanged(it) }
        isDownloadPlay.observeForever(downloadPlayObserver)
    }

    private fun onPlaybackState(state: PlaybackState?) {
        when(state) {
            is PlaybackState.Playing -> {
                onNetworkGain()
            }
            is PlaybackState.Buffering -> {
                // A new subscription is made on every Buffering state, and the loss result is set
                // each time the timer emits.
                networkLostTimer.start().subscribe {
                    networkLostResult.value = NetworkLostTimerResult.NetworkLostException
                }
            }
            else -> {

            }
        }
    }


    private fun onNetworkGain() {
        networkLostTimer.stop()
        networkLostResult.value = NetworkLostTimerResult.NetworkConnectionGained
    }

    private fun onOfflineChanged(offline: Boolean?) {
        // Comparing with true means a null value is treated as not offline.
        if (true == offline) {
            networkLostTimer.stop()
            networkLostResult.value = null
        }
    }

    /**
     * Needed because an observeForever registration has no lifecycle that would remove it
     * automatically.
     */
    fun onCleared() {
        isDownloadPlay.removeObserver(downloadPlayObserver)
    }
}
