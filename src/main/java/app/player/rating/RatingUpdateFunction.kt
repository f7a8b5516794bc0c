package app.player.rating

import androidx.lifecycle.LiveData
import com.lorsatra.wplay.player_core.PlaybackState

// kind 0: p1 is the passed-ending event and source holds the playback state; otherwise the reverse.
class RatingUpdateFunction(private val feature: RatingFeature, private val source: LiveData<*>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            // Casting p1 to Boolean here, rather than a null-safe check, means a null
            // passed-ending event throws instead of counting as false.
            feature.updateRatingState(player = p1 as Boolean, stateValue = source.value as PlaybackState?)
        } else {
            // A source that is null or not yet set counts as not having passed the ending.
            feature.updateRatingState(player = source.value == true, stateValue = p1 as PlaybackState?)
        }
    }
}
