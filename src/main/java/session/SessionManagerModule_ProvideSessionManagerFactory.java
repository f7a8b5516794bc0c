package session;

import app.config.AppConfig;
import com.google.gson.Gson;
import cookie.CookieDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.net.CookieManager;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManagerModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<Gson> gsonProvider;
  private final Provider<AppConfig> appConfigProviderProvider;
  private final Provider<CookieManager> cookieManagerProvider;
  private final Provider<CookieDataSource> cookieLocalDataSourceProvider;

  public SessionManagerModule_ProvideSessionManagerFactory(Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProviderProvider, Provider<CookieManager> cookieManagerProvider, Provider<CookieDataSource> cookieLocalDataSourceProvider) {
    this.gsonProvider = gsonProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.cookieLocalDataSourceProvider = cookieLocalDataSourceProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(gsonProvider.get(), appConfigProviderProvider.get(), cookieManagerProvider.get(), cookieLocalDataSourceProvider.get());
  }

  public static SessionManagerModule_ProvideSessionManagerFactory create(Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProviderProvider, Provider<CookieManager> cookieManagerProvider, Provider<CookieDataSource> cookieLocalDataSourceProvider) {
    return new SessionManagerModule_ProvideSessionManagerFactory(gsonProvider, appConfigProviderProvider, cookieManagerProvider, cookieLocalDataSourceProvider);
  }

  public static SessionManager provideSessionManager(Gson gson, AppConfig appConfigProvider, CookieManager cookieManager, CookieDataSource cookieLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(SessionManagerModule.INSTANCE.provideSessionManager(gson, appConfigProvider, cookieManager, cookieLocalDataSource));
  }
}
