package com.lorsatra.wplay.party.voice

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.party.entity.CommentaryToken
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.remote.party.response.party.AgoraTokenResponse

/**
 * Voice chat of a commentary party: joins the party's voice channel with the commentary token,
 * keeps the listener's playback volume and publishes the commentator's loudness.
 *
 * Stand-in: no voice SDK is served here, so the manager keeps the channel state, token and volume
 * only; no audio is sent or received, and the loudness stays 0.
 */
class AgoraVoiceChatManager(
    private val context: Context,
    private var token: CommentaryToken,
    private val partyCode: PartyCode,
    private val partyId: PartyId,
) {
    private val _volume = MutableLiveData(0)

    /** Loudness of the speaking commentator, 0 (silent) to 255. */
    val volume: LiveData<Int>
        get() = _volume

    /** Playback volume of the voice chat, 0 (min) to 1 (max). */
    var volumeLevel: Float = DEFAULT_VOLUME_LEVEL
        private set

    private var initialized = false
    private var released = false

    /** True between connect and disconnect: the viewer wants to hear the commentary. */
    private var wantsConnection = false

    /** True while the channel is joined. */
    private var joined = false

    fun initialize() {
        if (released) return
        initialized = true
    }

    /**
     * Joins the voice channel of the party; does nothing before initialize, after release or
     * without a token.
     */
    fun connect() {
        if (!initialized || released) return
        wantsConnection = true
        joinChannel()
    }

    fun disconnect() {
        wantsConnection = false
        leaveChannel()
    }

    /** Leaves the channel for good; the manager cannot connect again. */
    fun release() {
        disconnect()
        initialized = false
        released = true
    }

    /** [volume] from 0 (min) to 1 (max). */
    fun setVolume(volume: Float) {
        volumeLevel = volume.coerceIn(0f, 1f)
    }

    /**
     * When the channel was left while the viewer still wants the commentary (the token was
     * refused or expired), joins it again with the current token.
     */
    fun refreshTokenIfChannelRemoved() {
        if (wantsConnection && !joined) {
            joinChannel()
        }
    }

    private fun joinChannel() {
        if (token.value.isEmpty()) {
            joined = false
            return
        }
        joined = true
    }

    private fun leaveChannel() {
        joined = false
        _volume.postValue(0)
    }

    private fun onTokenRefreshed(newToken: CommentaryToken) {
        token = newToken
        // A joined channel renews its token in place; a dropped one is joined again.
        if (wantsConnection) {
            joinChannel()
        }
    }

    companion object {
        private const val DEFAULT_VOLUME_LEVEL = 1f

        /** The commentary token request of [endpoint] answered with a new token for [manager]. */
        @JvmStatic
        fun handleTokenRefreshed(manager: AgoraVoiceChatManager, endpoint: ApiEndpoint, response: AgoraTokenResponse) {
            manager.onTokenRefreshed(CommentaryToken(response.token))
        }
    }
}
