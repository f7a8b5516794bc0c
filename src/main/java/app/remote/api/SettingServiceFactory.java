/*
 * Supplies SettingApi, which is resolved from this package because it is not imported. get hands
 * the Retrofit from its provider to NetworkModule's setting service method.
 */
package app.remote.api;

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
public final class SettingServiceFactory implements Factory<SettingApi> {
  /**
   * Read afresh on each get call; no instance is cached inside this factory.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SettingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingApi get() {
    return provideSettingService$remote_release(retrofitProvider.get());
  }

  public static SettingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SettingServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance; a null module result raises NullPointerException
   * instead of reaching the caller.
   */
  public static SettingApi provideSettingService$remote_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSettingService$remote_release(retrofit));
  }
}
