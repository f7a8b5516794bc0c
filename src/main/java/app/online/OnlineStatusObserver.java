/*
 * Exposes an online status as a Flow of Boolean values.
 */
package app.online;

import kotlinx.coroutines.flow.Flow;

public interface OnlineStatusObserver {
    Flow<Boolean> observeOnlineStatus();
}
