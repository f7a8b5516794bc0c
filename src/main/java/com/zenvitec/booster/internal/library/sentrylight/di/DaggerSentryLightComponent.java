/*
 * Builds the object graph that gives SentryLight its SentryAPI. The Builder takes a required
 * SentryConfig, and build() wires the factories in dependency order: config to header interceptor
 * to OkHttp client, then Gson, client and config to Retrofit, then Retrofit to SentryAPI. inject()
 * reads the API from the end of that chain.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerSentryLightComponent {
  public static SentryLightComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements SentryLightComponent.Builder {
    public SentryConfig sentryConfig;

    @Override
    public Builder setSentryConfig(SentryConfig sentryConfig) {
      // A null config fails here, at the setter, instead of later in build().
      this.sentryConfig = Preconditions.checkNotNull(sentryConfig);
      return this;
    }

    @Override
    public SentryLightComponent build() {
      // Throws if setSentryConfig was never called, since every provider below depends on the
      // config.
      Preconditions.checkBuilderRequirement(sentryConfig, SentryConfig.class);
      SentryLightComponentImpl component = new SentryLightComponentImpl();
      // DoubleCheck makes each value lazy and then reuses it, so each component holds one Gson,
      // interceptor, client, Retrofit and API.
      component.gsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
      component.sentryConfigProvider = InstanceFactory.create(sentryConfig);
      // Each provider field must be assigned before a later create() receives it, or that factory
      // captures null.
      component.headerInterceptorProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(component.sentryConfigProvider));
      component.okHttpClientProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(component.headerInterceptorProvider));
      component.retrofitProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesRetrofitFactory.create(component.gsonProvider, component.okHttpClientProvider, component.sentryConfigProvider));
      component.sentryAPIProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(component.retrofitProvider));
      return component;
    }
  }

  public static final class SentryLightComponentImpl implements SentryLightComponent {
    public Provider<Gson> gsonProvider;

    public Provider<Interceptor> headerInterceptorProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Holds the InstanceFactory that returns the builder's own config object on every get().
     */
    public Factory sentryConfigProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<SentryAPI> sentryAPIProvider;

    @Override
    public void inject(SentryLight sentryLight) {
      // The first inject builds the whole chain; later calls reuse the cached SentryAPI.
      SentryLight_MembersInjector.injectSentryAPI(sentryLight, sentryAPIProvider.get());
    }
  }
}
