/*
 * Reacts to a logo error by logging it and running the logo start/end sequence in the given scope.
 */
package splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network3.Logger2

internal class SplashLogoErrorHandler(
    private val scope: CoroutineScope,
    private val onLogoStart: () -> Unit,
    private val onLogoEnd: () -> Unit,
) {
    /**
     * Returns true at once. The launched logo sequence runs on in the scope after this returns.
     */
    suspend operator fun invoke(attempt: Int, error: Throwable): Boolean {
        Logger2.logException(error)
        scope.launch {
            SplashLogoDelayAction(
                onLogoStart = { onLogoStart() },
                onLogoEnd = { onLogoEnd() },
            ).run()
        }
        return true
    }
}
