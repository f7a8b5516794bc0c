/*
 * Suspending block that waits 100 milliseconds, then collapses the player fragment's bottom sheet
 * through its bottomSheetManager.
 */
package player

import kotlinx.coroutines.CoroutineScope

private class CollapseBottomSheetAfterDelay(private val fragment: PlayerScreenFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(100)
        fragment.bottomSheetManager.collapse()
    }
}
