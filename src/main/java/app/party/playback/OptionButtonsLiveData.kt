/*
 * Reduces three inputs (feature ingredients, party membership and casting state) into one
 * PlaybackOptions flag. The flag is true only when the content is neither a trailer nor a preview,
 * the user is not in a party, and the user is not casting. Each source's latest value is stored
 * inverted in a shared composition, and nothing is posted until all three have arrived.
 */
package app.party.playback

import androidx.lifecycle.LiveData
import app.display.PlaybackOptions
import app.player.state.PlayerControlsLiveData.OptionButtonsFeatureIngredients

internal class OptionButtonsLiveData(
    optionButtonsFeatureIngredients: LiveData<OptionButtonsFeatureIngredients>,
    isInParty: LiveData<Boolean>,
    isCasting: LiveData<Boolean>,
) : BaseLiveDataViewModel<PlaybackOptions>() {
    data class OptionButtonsComposition(
        val isNotPreviewOrTrailer: Boolean? = null,
        val isNotInParty: Boolean? = null,
        val isNotCasting: Boolean? = null,
    ) {
        fun hasAllData(): Boolean {
            return isNotPreviewOrTrailer != null && isNotInParty != null && isNotCasting != null
        }
    }

    init {
        var composition = OptionButtonsComposition()
        addSource(optionButtonsFeatureIngredients) { ingredients ->
            composition = composition.copy(isNotPreviewOrTrailer = !ingredients.isTrailer && !ingredients.isPreview)
            emitState(composition)
        }
        addSource(isInParty) { value: Boolean ->
            composition = composition.copy(isNotInParty = !value)
            emitState(composition)
        }
        addSource(isCasting) { value: Boolean ->
            composition = composition.copy(isNotCasting = !value)
            emitState(composition)
        }
    }

    fun emitState(composition: OptionButtonsComposition) {
        // Example: not a trailer, not a preview and not in a party, but casting is true, so
        // isNotCasting is false and false is posted.
        if (composition.hasAllData()) postValue(PlaybackOptions(composition.isNotPreviewOrTrailer!! && composition.isNotInParty!! && composition.isNotCasting!!))
    }
}
