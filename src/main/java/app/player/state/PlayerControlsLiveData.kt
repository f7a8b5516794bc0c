/*
 * Assembles the player's option-button composition from five option sources, each built from the
 * raw LiveData inputs passed to the constructor. Every source is observed through an
 * ItemChangeCallback that hands its emission to applyEvent. applyEvent replaces only the matching
 * slot of the last composition and publishes the result. The merged value therefore keeps the
 * latest options from each source, and any slot not yet reported holds OptionButtonsComposition's
 * default. As with any MediatorLiveData, sources are observed only while this LiveData has active
 * observers.
 */
package app.player.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.display.DisplayStateMarker
import app.display.EpisodeListOptions
import app.display.OptionButtonsComposition
import app.display.OtherOptions
import app.display.PartyOptions
import app.display.PlaybackOptions
import app.display.TrackOptions
import app.party.playback.AudioSubtitleLiveData
import app.party.playback.OptionButtonsLiveData
import app.party.playback.PartyControlLiveData
import app.party.playback.PlaybackAvailabilityLiveData
import app.party.playback.PlaybackCompositionLiveData
import app.playback2.NextPlayContent
import com.lorsatra.wplay.party.interact.PlayerType
import kotlinx.coroutines.flow.StateFlow

internal class PlayerControlsLiveData(
    isOfflinePlay: StateFlow<Boolean>,
    optionButtonsFeatureIngredients: LiveData<PlayerControlsLiveData.OptionButtonsFeatureIngredients>,
    chromecastAvailability: LiveData<Boolean>,
    nextContent: LiveData<NextPlayContent?>,
    isInParty: LiveData<Boolean>,
    partyType: LiveData<PlayerType?>,
    isLive: LiveData<Boolean>,
    isCasting: LiveData<Boolean>,
    hasSubtitleOption: LiveData<Boolean>,
    hasAudioOption: LiveData<Boolean>,
) : MediatorLiveData<OptionButtonsComposition>() {
    /**
     * Feature flags that feed both the playback-composition source and the option-buttons source.
     */
    data class OptionButtonsFeatureIngredients(
        val isPreview: Boolean,
        val isTrailer: Boolean,
        val hasSiblingContents: Boolean,
        val isTheater: Boolean,
    )

    /**
     * Null until the first event arrives; it is updated at once, unlike the value set by
     * postValue.
     */
    private var currentState: OptionButtonsComposition? = null

    /**
     * Builds on currentState rather than on value, because value changes only when a post is
     * delivered. Reading value could miss an event posted just before and drop its slot.
     */
    fun applyEvent(event: DisplayStateMarker) {
        // The first event starts from a default composition.
        val value = currentState ?: OptionButtonsComposition()
        val next = when (event) {
            is EpisodeListOptions -> value.copy(episodeListOptions = event)
            is PartyOptions -> value.copy(partyOptions = event)
            is PlaybackOptions -> value.copy(playbackOptions = event)
            is TrackOptions -> value.copy(trackOptions = event)
            is OtherOptions -> value.copy(otherOptions = event)
        }
        // Stored before posting so that a following applyEvent builds on it even before delivery.
        // If several posts come before the main thread runs, only the last is delivered, and it
        // already holds every slot.
        this.currentState = next
        postValue(next)
    }

    init {
        // Each kind number passed to ItemChangeCallback must match the options type its source
        // emits, or the cast there fails.
        addSource(
            PlaybackCompositionLiveData(
                isOfflinePlay,
                // The same LiveData; this source reads its values as nullable.
                @Suppress("UNCHECKED_CAST")
                (optionButtonsFeatureIngredients as LiveData<OptionButtonsFeatureIngredients?>),
                partyType,
                nextContent
            ),
            Observer(ItemChangeCallback(this, 0))
        )
        addSource(
            PlaybackAvailabilityLiveData(
                isOfflinePlay,
                chromecastAvailability,
                isLive
            ),
            Observer(ItemChangeCallback(this, 1))
        )
        addSource(
            PartyControlLiveData(
                isInParty,
                // The same LiveData; LiveData values are read as nullable anyway.
                @Suppress("UNCHECKED_CAST")
                (partyType as LiveData<PlayerType>)
            ),
            Observer(ItemChangeCallback(this, 2))
        )
        addSource(
            OptionButtonsLiveData(
                optionButtonsFeatureIngredients,
                isInParty,
                isCasting
            ),
            Observer(ItemChangeCallback(this, 3))
        )
        addSource(
            AudioSubtitleLiveData(
                hasAudioOption,
                hasSubtitleOption
            ),
            Observer(ItemChangeCallback(this, 4))
        )
    }
}
