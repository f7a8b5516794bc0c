package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import retrofit2.Retrofit;
import remote.service.ContentApi;

/**
 * Dagger factory for the AppApi binding; the annotations describe a singleton built from the
 * DefaultRetrofit instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class AppServiceFactory implements Factory<ContentApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AppServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    // Pulls a fresh Retrofit from the provider on every call; any caching comes from the singleton
    // scope, not from this factory.
    return provideAppService(retrofitProvider.get());
  }

  public static AppServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppServiceFactory(retrofitProvider);
  }

  public static ContentApi provideAppService(Retrofit retrofit) {
    // Fails fast if the provider method returns null, since Dagger bindings are non-null by
    // default.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppService(retrofit));
  }
}
