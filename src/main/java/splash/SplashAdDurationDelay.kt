/*
 * Waits for the ad's display duration, then calls onFinished.
 */
package splash

import domain.SplashAd
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class SplashAdDurationDelay(
    private val splashAd: SplashAd,
    private val onFinished: () -> Unit,
) {
    suspend fun run() {
        // A zero duration falls back to 2 seconds. A 5-second ad waits 5 seconds.
        val durationMs = if (splashAd.duration != Duration.ZERO) splashAd.duration else 2.seconds
        delay(durationMs)
        onFinished()
    }
}
