/*
 * Dagger MembersInjector that gives a TvWebviewFragment its SessionManager, read from a provider
 * at injection time and stored in the sessionManager field.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvWebviewFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import session.SessionManager;

@DaggerGenerated
@QualifierMetadata
public final class TvWebviewFragmentInjector implements MembersInjector<TvWebviewFragment> {
  /**
   * One get() per injected fragment; the binding's scope decides whether all fragments share a
   * SessionManager.
   */
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public TvWebviewFragmentInjector(javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TvWebviewFragment> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TvWebviewFragmentInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TvWebviewFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * A direct assignment that works without the provider, for example to hand a fragment a chosen
   * SessionManager; the field must be accessible from app.tv.injection.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvWebviewFragment.sessionManager")
  public static void injectSessionManager(TvWebviewFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
