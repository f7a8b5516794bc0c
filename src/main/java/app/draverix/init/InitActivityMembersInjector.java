/*
 * Fills DraverixInitActivity's sessionManager field from a provider. injectMembers fetches one
 * SessionManager per call and passes it to the static setter, which other injection code can also
 * call directly with a ready instance.
 */
package app.draverix.init;

import com.lorsatra.wplay.tv.activity.DraverixInitActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import session.SessionManager;

@DaggerGenerated
@QualifierMetadata({})
public final class InitActivityMembersInjector implements MembersInjector<DraverixInitActivity> {
    // Queried on each injectMembers call; whether it returns a shared instance depends on the
    // provider's own binding.
    public final javax.inject.Provider<SessionManager> sessionManagerProvider;

    public InitActivityMembersInjector(javax.inject.Provider<SessionManager> provider) {
        this.sessionManagerProvider = provider;
    }

    public static MembersInjector<DraverixInitActivity> create(javax.inject.Provider<SessionManager> provider) {
        return new InitActivityMembersInjector(provider);
    }

    @InjectedFieldSignature("com.lorsatra.wplay.tv.activity.DraverixInitActivity.sessionManager")
    public static void injectSessionManager(DraverixInitActivity draverixInitActivity, SessionManager sessionManager) {
        // Writes the field directly from another package, so sessionManager must stay public in
        // DraverixInitActivity.
        draverixInitActivity.sessionManager = sessionManager;
    }

    @Override
    public void injectMembers(DraverixInitActivity draverixInitActivity) {
        injectSessionManager(draverixInitActivity, this.sessionManagerProvider.get());
    }
}
