/*
 * Supplies the AdminSessionApi binding, despite the class name. It reads an AppConfig and a
 * Retrofit from their providers and passes both to the matching NetworkModule method. Each get
 * call reads both providers again and keeps nothing itself. Under Dagger, the component that wraps
 * this factory applies the singleton scope recorded in the metadata.
 */
package app.remote.api;

import app.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class AdminSettingServiceFactory implements Factory<AdminSessionApi> {
  public final Provider<AppConfig> authProvider;

  public final Provider<Retrofit> retrofitProvider;

  public AdminSettingServiceFactory(Provider<AppConfig> authProvider,
      Provider<Retrofit> retrofitProvider) {
    this.authProvider = authProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminSessionApi get() {
    return provideAdminSettingService$remote_release(authProvider.get(), retrofitProvider.get());
  }

  public static AdminSettingServiceFactory create(Provider<AppConfig> authProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AdminSettingServiceFactory(authProvider, retrofitProvider);
  }

  /**
   * A null result from the module raises a NullPointerException here, so a caller never receives a
   * null AdminSessionApi.
   */
  public static AdminSessionApi provideAdminSettingService$remote_release(AppConfig auth, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAdminSettingService$remote_release(auth,
        retrofit));
  }
}
