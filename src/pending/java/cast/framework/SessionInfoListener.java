/*
 * Success callback that replaces the sessionInfo held by the given CastContext with a SessionInfo
 * built from the task's Bundle result.
 */
package cast.framework;

import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SessionInfoListener implements OnSuccessListener {
    public final CastContext sessionManager;

    public SessionInfoListener(CastContext sessionManager) {
        this.sessionManager = sessionManager;
    }

    // Stores the bundle delivered by the completed task
    @Override
    public final void onSuccess(Object result) {
        CastContext sessionManager = this.sessionManager;
        // A result that is not a Bundle throws ClassCastException here.
        Bundle sessionInfo = (Bundle) result;
        sessionManager.sessionInfo = new SessionInfo(sessionInfo);
    }
}
