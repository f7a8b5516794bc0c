package com.zenvitec.selberen.benefit.core.ad.data.source.remote;

import javax.inject.Provider;

import android.content.Context;
import com.zenvitec.selberen.benefit.core.ad.data.source.AdDataSource;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
// Provides the data source as its bound interface: the SDK component memoizes this factory
// straight into its Provider<AdDataSource> (the one scoped binding of AdDataSource).
public final class AdRemoteDataSourceRetrofit_Factory implements Factory<AdDataSource> {
  public final Provider<Context> contextProvider;
  public final Provider<String> appIdProvider;
  public final Provider<Retrofit> retrofitProvider;

  public AdRemoteDataSourceRetrofit_Factory(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdDataSource get() {
    return newInstance(contextProvider.get(), appIdProvider.get(), retrofitProvider.get());
  }

  public static AdRemoteDataSourceRetrofit_Factory create(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    return new AdRemoteDataSourceRetrofit_Factory(contextProvider, appIdProvider, retrofitProvider);
  }

  public static AdRemoteDataSourceRetrofit newInstance(Context context, String appId, Retrofit retrofit) {
    return new AdRemoteDataSourceRetrofit(context, appId, retrofit);
  }
}
