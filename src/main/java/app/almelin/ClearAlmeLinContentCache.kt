package app.almelin

import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.coroutines.sync.withLock

/**
 * Holds a AlmeLinService and empties its overlay content cache under that service's own
 * lock.
 */
internal class ClearAlmeLinContentCache(
    private val service: AlmeLinService
) {
    suspend fun clear() {
        // Drops the cached overlay content while holding the service's lock
        service.mutex.withLock {
            BuzzLog.d("AlmeLinService", "[Overlay] AlmeLinService clearAlmeLinContentCache")
            // Runs inside withLock, so other code that takes the mutex never sees the deferred mid-update.
            service.overlayContentDeferred = null
        }
    }
}
