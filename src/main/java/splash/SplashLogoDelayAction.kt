/*
 * Calls onLogoStart, suspends 800 ms, then calls onLogoEnd, in that order.
 */
package splash

import kotlinx.coroutines.delay

internal class SplashLogoDelayAction(
    private val onLogoStart: () -> Unit,
    private val onLogoEnd: () -> Unit,
) {
    suspend fun run() {
        onLogoStart()
        delay(800L)
        onLogoEnd()
    }
}
