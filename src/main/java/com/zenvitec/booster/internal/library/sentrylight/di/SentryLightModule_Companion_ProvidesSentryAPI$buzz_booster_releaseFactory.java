/*
 * Turns the Retrofit from its provider into a SentryAPI through
 * SentryLightModule.Companion.providesSentryAPI. It is the last link of the component's chain, the
 * one read when SentryLight is injected.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenvitec.booster.internal.library.sentrylight.di.SentryScope")
@QualifierMetadata
@DaggerGenerated
public final class SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory implements Factory<SentryAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentryAPI get() {
    // Resolving the retrofit provider first makes the component build Gson, the header interceptor
    // and the OkHttp client if they don't exist yet.
    return providesSentryAPI$buzz_booster_release(retrofitProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(retrofitProvider);
  }

  public static SentryAPI providesSentryAPI$buzz_booster_release(Retrofit retrofit) {
    // A null API from the module throws here.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryAPI(retrofit));
  }
}
