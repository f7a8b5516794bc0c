/*
 * Suspending block that waits 800 milliseconds, then collapses the player fragment's bottom sheet
 * through its bottomSheetManager.
 */
package player

import kotlinx.coroutines.CoroutineScope

private class CollapseBottomSheetAfterLongDelay(private val fragment: PlayerScreenFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(800)
        fragment.bottomSheetManager.collapse()
    }
}
