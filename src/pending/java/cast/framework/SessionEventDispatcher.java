/*
 * Receives session lifecycle callbacks whose session arrives inside an IObjectWrapper, and relays
 * each event to one SessionManagerListener only when the session is an instance of the configured
 * class. Every callback follows the same three steps: unwrap and cast to CastSession2, test the
 * class filter and the listener, then call the matching listener method with the remaining
 * arguments passed through unchanged. Events for sessions of any other class are dropped without
 * notice.
 */
package cast.framework;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionEventDispatcher extends SessionManagerListenerStub {
    public final SessionManagerListener listener;
    /**
     * Raw Class used as a filter; subclasses of it also pass, because isInstance follows
     * inheritance.
     */
    public final Class sessionClass;

    public SessionEventDispatcher(SessionManagerListener listener, Class sessionClass) {
        this.listener = listener;
        this.sessionClass = sessionClass;
    }

    @Override
    public final void onSessionEnded(IObjectWrapper wrapper, int error) throws RemoteException {
        // The cast to CastSession2 runs before the filter, so the wrapped object must be a
        // CastSession2 or null; a null session fails isInstance and the event is skipped.
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        // Both conditions must hold: with a null listener the event is dropped even when the
        // session matches the class.
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            // sessionClass.cast cannot fail here because isInstance has just passed; the outer
            // cast narrows the result back to CastSession2 for the listener signature.
            this.listener.onSessionEnded((CastSession2) this.sessionClass.cast(session), error);
        }
    }

    @Override
    public final void onSessionEnding(IObjectWrapper wrapper) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionEnding((CastSession2) this.sessionClass.cast(session));
        }
    }

    @Override
    public final void onSessionResumeFailed(IObjectWrapper wrapper, int error) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumeFailed((CastSession2) this.sessionClass.cast(session), error);
        }
    }

    @Override
    public final void onSessionResumed(IObjectWrapper wrapper, boolean wasSuspended) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumed((CastSession2) this.sessionClass.cast(session), wasSuspended);
        }
    }

    @Override
    public final void onSessionResuming(IObjectWrapper wrapper, String sessionId) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResuming((CastSession2) this.sessionClass.cast(session), sessionId);
        }
    }

    @Override
    public final void onSessionStartFailed(IObjectWrapper wrapper, int error) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStartFailed((CastSession2) this.sessionClass.cast(session), error);
        }
    }

    @Override
    public final void onSessionStarted(IObjectWrapper wrapper, String sessionId) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            // The session id is handed on exactly as received, null included.
            this.listener.onSessionStarted((CastSession2) this.sessionClass.cast(session), sessionId);
        }
    }

    @Override
    public final void onSessionStarting(IObjectWrapper wrapper) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStarting((CastSession2) this.sessionClass.cast(session));
        }
    }

    @Override
    public final void onSessionSuspended(IObjectWrapper wrapper, int reason) throws RemoteException {
        CastSession2 session = (CastSession2) ObjectWrapper.unwrap(wrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionSuspended((CastSession2) this.sessionClass.cast(session), reason);
        }
    }

    @Override
    public final IObjectWrapper getWrapper() {
        // Exposes the listener, not this dispatcher, in the wrapper, and does so even when the
        // listener is null.
        return ObjectWrapper.wrap(this.listener);
    }
}
