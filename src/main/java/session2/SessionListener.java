/*
 * Callbacks for session token revocation, session errors and successful refresh.
 */
package session2;

import com.sendbird.android.exception.SendbirdException;

public interface SessionListener {
    void onSessionTokenRevoked();

    void onSessionError(SendbirdException exception);

    void onSessionRefreshed();
}
