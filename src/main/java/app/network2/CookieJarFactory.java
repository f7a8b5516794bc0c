/*
 * Dagger factory for AppCookieJar: each get() takes a fresh SessionManager from the provider and
 * passes it to CookieJarModule.INSTANCE.provideCookieJar. checkNotNullFromProvides throws if that
 * module method returns null. The Singleton scope is recorded only as metadata; this class itself
 * caches nothing.
 */
package app.network2;

import javax.inject.Provider;

import network.AppCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import session.SessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CookieJarFactory implements Factory<AppCookieJar> {
  public final Provider<SessionManager> sessionManagerProvider;

  public CookieJarFactory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppCookieJar get() {
    return provideCookieJar(sessionManagerProvider.get());
  }

  public static CookieJarFactory create(Provider<SessionManager> sessionManagerProvider) {
    return new CookieJarFactory(sessionManagerProvider);
  }

  // Static so callers can build the jar without a factory instance.
  public static AppCookieJar provideCookieJar(SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(CookieJarModule.INSTANCE.provideCookieJar(sessionManager));
  }
}
