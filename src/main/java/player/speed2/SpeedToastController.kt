/*
 * Decides whether the speed-change toast may be shown, using a shared-preference counter and
 * feature flags. The flags come from a flow that is collected in the view model scope and cached.
 * A manual speed change pins the counter at -1, which keeps it outside the 0..2 range that
 * shouldShowToast accepts.
 */
package player.speed2

import androidx.lifecycle.LiveData
import app.util.SharedPrefHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class SpeedToastController(
    viewModelScopeProvider: () -> CoroutineScope,
    private val isInParty: LiveData<Boolean>,
    speedFeatureIngredients: Flow<SpeedToastFeatureIngredients>,
    private val isLive: LiveData<Boolean>,
) {
    /**
     * Holds the latest emitted flags and stays null until the flow first emits.
     */
    private var ingredients: SpeedToastFeatureIngredients? = null

    init {
        viewModelScopeProvider().launch {
            speedFeatureIngredients.collect {
                ingredients = it
            }
        }
    }

    fun onSpeedChange() {
        val count = SharedPrefHelper.getInt("PrefUtil\$snack_bar_pref", "change_play_speed_tooltip_display_count")
        // Only non-negative counts are overwritten, so a counter already at -1 is not written
        // again.
        if (0 <= count) {
            SharedPrefHelper.setInt("PrefUtil\$snack_bar_pref", "change_play_speed_tooltip_display_count", -1)
        }
    }

    fun onToastShown() {
        SharedPrefHelper.addCount("PrefUtil\$snack_bar_pref", "change_play_speed_tooltip_display_count")
    }

    fun shouldShowToast(): Boolean {
        val count = SharedPrefHelper.getInt("PrefUtil\$snack_bar_pref", "change_play_speed_tooltip_display_count")
        return count in 0..2
            && ingredients?.isPlayingDownload == false
            && isInParty.value == false
            && ingredients?.preview == false
            && ingredients?.trailer == false
            && isLive.value == false
    }

    internal data class SpeedToastFeatureIngredients(
        val isPlayingDownload: Boolean,
        val trailer: Boolean,
        val preview: Boolean
    )
}
