/*
 * Suspends the caller for one second, then calls onFinished.
 */
package splash

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class TvSplashDelay(
    private val onFinished: () -> Unit,
) {
    suspend fun run() {
        delay(1.seconds)
        onFinished()
    }
}
