package app.sync;

import app.config.AppConfig;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import network.sync.SyncApi;
import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncModule_ProvideSyncApiFactory implements Factory<SyncApi> {
  private final Provider<Gson> gsonProvider;
  private final Provider<AppConfig> appConfigProviderProvider;
  private final Provider<Interceptor> headerInterceptorProvider;

  public SyncModule_ProvideSyncApiFactory(Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProviderProvider, Provider<Interceptor> headerInterceptorProvider) {
    this.gsonProvider = gsonProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public SyncApi get() {
    return provideSyncApi(gsonProvider.get(), appConfigProviderProvider.get(), headerInterceptorProvider.get());
  }

  public static SyncModule_ProvideSyncApiFactory create(Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProviderProvider, Provider<Interceptor> headerInterceptorProvider) {
    return new SyncModule_ProvideSyncApiFactory(gsonProvider, appConfigProviderProvider, headerInterceptorProvider);
  }

  public static SyncApi provideSyncApi(Gson gson, AppConfig appConfigProvider, Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(SyncModule.INSTANCE.provideSyncApi(gson, appConfigProvider, headerInterceptor));
  }
}
