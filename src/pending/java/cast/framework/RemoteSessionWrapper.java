/*
 * Adapts a CastSession2 to the ChannelContext contract by forwarding every call unchanged to the
 * one session given at construction. It keeps no state of its own, so results and exceptions come
 * straight from that session.
 */
package cast.framework;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RemoteSessionWrapper extends ChannelContext {
    public final CastSession2 session;

    public RemoteSessionWrapper(CastSession2 session) {
        this.session = session;
    }

    @Override
    public final long getSessionRemainingTime() {
        return this.session.getSessionRemainingTimeMs();
    }

    @Override
    public final IObjectWrapper getWrapper() {
        // Wraps the session object itself, not this adapter, so whoever unwraps it reaches the
        // session directly.
        return ObjectWrapper.wrap(this.session);
    }

    @Override
    public final void setRecoveryEnabled(boolean enabled) {
        this.session.setRecoveryEnabled(enabled);
    }

    @Override
    public final void notifyStarting(Bundle extras) {
        this.session.notifyStarting(extras);
    }

    @Override
    public final void notifyStarted(Bundle extras) {
        this.session.notifyStarted(extras);
    }

    @Override
    public final void notifyEnding(Bundle extras) {
        this.session.notifyEnding(extras);
    }

    @Override
    public final void notifyEnded(Bundle extras) {
        this.session.notifyEnded(extras);
    }

    @Override
    public final void notifyResuming(Bundle extras) {
        this.session.notifyResuming(extras);
    }
}
