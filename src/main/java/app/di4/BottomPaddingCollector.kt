/*
 * Sends each bottom padding value from the player bottom sheet manager to the shared
 * BottomPaddingState as it is emitted.
 */
package app.di4

import app.ui.common.BottomPaddingState
import com.lorsatra.wplay.MainNavActivity

class BottomPaddingCollector(
    private val activity: MainNavActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.playerBottomSheetManager.getBottomPaddingFlow().collect {
            BottomPaddingState.postBottomPaddingValue(it)
        }
    }
}
