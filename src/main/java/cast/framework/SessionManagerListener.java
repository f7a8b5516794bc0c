/*
 * Callback interface for the lifecycle of a cast session, from starting, started or failed start
 * through resuming, resumed, suspended, ending and ended.
 */
package cast.framework;

import com.google.android.gms.cast.framework.Session;

public interface SessionManagerListener<T extends Session> {
    void onSessionEnded(T t, int i);

    void onSessionEnding(T t);

    void onSessionResumeFailed(T t, int i);

    void onSessionResumed(T t, boolean z);

    void onSessionResuming(T t, String str);

    void onSessionStartFailed(T t, int i);

    void onSessionStarted(T t, String str);

    void onSessionStarting(T t);

    void onSessionSuspended(T t, int i);
}
