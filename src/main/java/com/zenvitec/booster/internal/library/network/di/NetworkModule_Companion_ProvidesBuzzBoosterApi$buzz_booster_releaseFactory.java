/*
 * Turns the Retrofit binding into the BuzzBoosterApi binding. create stores a Retrofit provider.
 * get fetches the Retrofit and passes it to the static method, which asks
 * NetworkModule.Companion.providesBuzzBoosterApi for the API object and throws if that returns
 * null.
 */
package com.zenvitec.booster.internal.library.network.di;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory implements Factory<BuzzBoosterApi> {
  /**
   * Retrofit is the only input. Any change to the Gson, OkHttpClient or base URL bindings reaches
   * the API object only through the Retrofit built from them.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzBoosterApi get() {
    // A Retrofit is requested from the provider on each call, even when the provider returns the
    // same scoped instance.
    return providesBuzzBoosterApi$buzz_booster_release(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly. It forwards to
   * providesBuzzBoosterApi on the module, whose name differs from this method's.
   */
  public static BuzzBoosterApi providesBuzzBoosterApi$buzz_booster_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesBuzzBoosterApi(retrofit));
  }
}
