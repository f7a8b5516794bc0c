/*
 * Invoking the use case returns the observer's online-status flow of Booleans, passed through
 * unchanged.
 */
package app.connectivity

import app.online.OnlineStatusObserver
import kotlinx.coroutines.flow.Flow

class OnlineStatusUseCase(private val networkRepository: OnlineStatusObserver) {

    operator fun invoke(): Flow<Boolean> {
        return networkRepository.observeOnlineStatus()
    }
}
