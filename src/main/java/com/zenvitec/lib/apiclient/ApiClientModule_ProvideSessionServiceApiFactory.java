package com.zenvitec.lib.apiclient;

import javax.inject.Provider;

import com.zenvitec.lib.session.data.source.SessionServiceApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiClientModule_ProvideSessionServiceApiFactory implements Factory<SessionServiceApi> {
  private final ApiClientModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideSessionServiceApiFactory(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionServiceApi get() {
    return provideSessionServiceApi(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideSessionServiceApiFactory create(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideSessionServiceApiFactory(module, retrofitProvider);
  }

  public static SessionServiceApi provideSessionServiceApi(ApiClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionServiceApi(retrofit));
  }
}
