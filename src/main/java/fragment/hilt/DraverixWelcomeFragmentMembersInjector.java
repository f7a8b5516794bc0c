/*
 * Injects two fields of a DraverixWelcomeFragment from Dagger providers. create wraps a
 * ScreenTextProvider provider and a SessionManager provider in an injector. injectMembers asks
 * each provider for an instance and hands it to the static injectGetWallPaperUseCase and
 * injectSessionManager helpers, which write the fragment fields directly. Either helper can also
 * be called on its own to set one field without going through the providers.
 */
package fragment.hilt;

import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment;

import auth.otp.ScreenTextProvider;

import session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata(value = {})
@DaggerGenerated
public final class DraverixWelcomeFragmentMembersInjector implements MembersInjector<DraverixWelcomeFragment> {
    // Supplies the ScreenTextProvider that is written into the fragment's getWallPaperUseCase
    // field.
    public final Provider<ScreenTextProvider> getWallPaperUseCaseProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public DraverixWelcomeFragmentMembersInjector(Provider<ScreenTextProvider> getWallPaperUseCaseProvider, Provider<SessionManager> sessionManagerProvider) {
        super();
        this.getWallPaperUseCaseProvider = getWallPaperUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<DraverixWelcomeFragment> create(Provider<ScreenTextProvider> getWallPaperUseCaseProvider, Provider<SessionManager> sessionManagerProvider) {
        return new DraverixWelcomeFragmentMembersInjector(getWallPaperUseCaseProvider, sessionManagerProvider);
    }

    @InjectedFieldSignature(value = "com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment.getWallPaperUseCase")
    public static void injectGetWallPaperUseCase(DraverixWelcomeFragment fragment, ScreenTextProvider getWallPaperUseCase) {
        fragment.getWallPaperUseCase = getWallPaperUseCase;
    }

    @InjectedFieldSignature(value = "com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment.sessionManager")
    public static void injectSessionManager(DraverixWelcomeFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

    @Override
    public void injectMembers(DraverixWelcomeFragment fragment) {
        // The wallpaper field is set before the session manager. Each call runs get() on both
        // providers again, so injecting twice overwrites both fields with whatever the providers
        // return then.
        DraverixWelcomeFragmentMembersInjector.injectGetWallPaperUseCase(fragment, this.getWallPaperUseCaseProvider.get());
        DraverixWelcomeFragmentMembersInjector.injectSessionManager(fragment, this.sessionManagerProvider.get());
    }
}
