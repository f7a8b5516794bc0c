/*
 * Adapts a SessionProvider to the SettingService contract, forwarding each call and turning
 * created sessions into their wrappers.
 */
package cast.framework;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionProviderWrapper extends SettingService {
    public final SessionProvider provider;

    public SessionProviderWrapper(SessionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final IObjectWrapper createSession(String id) {
        CastSession2 session = this.provider.createSession(id);
        // A provider that returns null yields null to the caller instead of a wrapper.
        if (session == null) {
            return null;
        }
        return session.getWrapper();
    }

    @Override
    public final boolean isSessionRecoverable() {
        // Recoverability and category come straight from the provider on every call, with nothing
        // cached.
        return this.provider.isSessionRecoverable();
    }

    @Override
    public final String getCategory() {
        return this.provider.getCategory();
    }
}
