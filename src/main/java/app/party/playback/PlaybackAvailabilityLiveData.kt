/*
 * Builds OtherOptions from Chromecast availability, live-stream state and an offline-play
 * StateFlow converted to LiveData. Each update is stored in a shared composition, with the live
 * and offline values inverted. A value is posted only after all three fields are non-null.
 */
package app.party.playback

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.display.OtherOptions
import kotlinx.coroutines.flow.StateFlow

class PlaybackAvailabilityLiveData(
    isOfflinePlay: StateFlow<Boolean>,
    chromecastAvailability: LiveData<Boolean>,
    isLive: LiveData<Boolean>,
) : BaseLiveDataViewModel<OtherOptions>() {
    data class PlaybackAvailabilityComposition(
        val chromecastAvailable: Boolean? = null,
        val isNotLiveStream: Boolean? = null,
        val isOnline: Boolean? = null,
    )

    init {
        var composition = PlaybackAvailabilityComposition()
        addSource(chromecastAvailability) { value: Boolean? ->
            composition = composition.copy(chromecastAvailable = value)
            emitState(composition)
        }
        addSource(isLive) { value: Boolean? ->
            composition = composition.copy(isNotLiveStream = value?.let { !it })
            emitState(composition)
        }
        addSource(isOfflinePlay.asLiveData()) { value: Boolean? ->
            composition = composition.copy(isOnline = value?.let { !it })
            emitState(composition)
        }
    }

    fun emitState(composition: PlaybackAvailabilityComposition) {
        // The first flag needs Chromecast to be available and the stream not to be live, so
        // available true with a live stream gives false. The second flag is true only when
        // playback is not offline.
        if (composition.hasAllData()) postValue(OtherOptions(composition.chromecastAvailable == true && composition.isNotLiveStream == true, composition.isOnline == true))
    }

    /**
     * This is a private extension with the same rule as the other compositions: every field must
     * be non-null.
     */
    private fun PlaybackAvailabilityComposition.hasAllData(): Boolean {
        return chromecastAvailable != null && isNotLiveStream != null && isOnline != null
    }
}
