package app.connectivity

import app.online.OnlineStatusObserver
import kotlinx.coroutines.flow.Flow as i_2

/**
 * Exposes the repository's online-status stream unchanged, so callers depend on this use case
 * alone.
 */
class OnlineStatusUseCase(private val networkRepository: OnlineStatusObserver) {

    operator fun invoke(): i_2<Boolean> {
        return networkRepository.observeOnlineStatus()
    }
}
