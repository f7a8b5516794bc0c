/*
 * Combines audio and subtitle availability into one TrackOptions value. Each source update
 * replaces its field in a composition snapshot held by the init block, and a value is posted only
 * after both sources have emitted at least once.
 */
package app.party.playback

import androidx.lifecycle.LiveData
import app.display.TrackOptions

class AudioSubtitleLiveData(hasAudioOption: LiveData<Boolean>, hasSubtitleOption: LiveData<Boolean>) : BaseLiveDataViewModel<TrackOptions>() {
    data class AudioSubtitleComposition(
        val hasAudioOption: Boolean? = null,
        val hasSubtitleOption: Boolean? = null,
    ) {
        fun hasAllData(): Boolean {
            return hasAudioOption != null && hasSubtitleOption != null
        }
    }

    init {
        var composition = AudioSubtitleComposition()
        addSource(hasAudioOption) { value: Boolean ->
            composition = composition.copy(hasAudioOption = value)
            emitState(composition)
        }
        addSource(hasSubtitleOption) { value: Boolean ->
            composition = composition.copy(hasSubtitleOption = value)
            emitState(composition)
        }
    }

    fun emitState(composition: AudioSubtitleComposition) {
        // TrackOptions receives the subtitle flag first and the audio flag second, the reverse of
        // this class's constructor order.
        if (composition.hasAllData()) postValue(TrackOptions(composition.hasSubtitleOption!!, composition.hasAudioOption!!))
    }
}
