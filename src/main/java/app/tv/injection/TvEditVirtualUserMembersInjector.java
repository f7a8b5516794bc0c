/*
 * Dagger members injector for TvEditVirtualUserFragment that writes a SessionManager from its
 * provider into the fragment's sessionManager field. The static create factory and setter let
 * other Dagger code build the injector or set the field directly.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment;
import session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvEditVirtualUserMembersInjector implements MembersInjector<TvEditVirtualUserFragment> {
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public TvEditVirtualUserMembersInjector(javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TvEditVirtualUserFragment> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TvEditVirtualUserMembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TvEditVirtualUserFragment instance) {
    // The provider is asked at injection time, so its binding scope decides whether the
    // SessionManager is shared.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment.sessionManager")
  public static void injectSessionManager(TvEditVirtualUserFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
