/*
 * Exposes online state as a Boolean Flow by returning NetworkStatusTracker.isOnline() unchanged.
 */
package app.repository

import app.data.network.NetworkStatusTracker
import app.online.OnlineStatusObserver
import kotlinx.coroutines.flow.Flow

class OnlineStatusObserverImpl(
    private val networkStatusTracker: NetworkStatusTracker
) : OnlineStatusObserver {
    override fun observeOnlineStatus(): Flow<Boolean> {
        return networkStatusTracker.isOnline()
    }
}
