package com.lorsatra.wplay.player_core

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import app.duration.parcel.DurationParceler
import kotlin.time.Duration

sealed interface PlaybackState {
    @Parcelize
    data class Playing(val first: Boolean) : PlaybackState, Parcelable

    @Parcelize
    @TypeParceler<Duration, DurationParceler>()
    data class Buffering(
        val to: Duration,
        val audioLanguage: String,
        val subtitleLanguage: String,
        val playerStats: Map<String, String>,
        val playerConfigs: Map<String, String>
    ) : PlaybackState, Parcelable

    object Paused : PlaybackState
    object Idle : PlaybackState
    object Ended : PlaybackState

    // Media is loading and playback is not ready yet (a cast receiver's LOADING state).
    object Preparing : PlaybackState

    // A player with loaded media (playing, buffering or paused), whose speed can be changed; idle,
    // preparing and ended players are not.
    val isNormalPlayer: Boolean
        get() = this is Playing || this is Buffering || this is Paused

    fun intoBundle() = Bundle().also {
        // The class name picks the variant on restore; only Playing and Buffering are Parcelable
        // and carry a payload.
        it.putString("name", this::class.java.name)
        if (this is Parcelable) it.putParcelable("parcelable", this)
    }

    companion object {
        /**
         * A missing or unknown name throws, and Playing or Buffering without a "parcelable" entry
         * fails on the non-null assertion.
         */
        fun fromBundle(bundle: Bundle) = when (bundle.getString("name")) {
            Idle::class.java.name -> Idle
            Buffering::class.java.name -> bundle
                .getParcelable<Buffering>("parcelable")!!
            Playing::class.java.name -> bundle
                .getParcelable<Playing>("parcelable")!!
            Paused::class.java.name -> Paused
            Ended::class.java.name -> Ended
            Preparing::class.java.name -> Preparing
            else -> throw IllegalArgumentException()
        }
    }
}
