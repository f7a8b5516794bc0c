/*
 * Creates PriorityContentDataSourceRetrofit objects for Dagger. It gets a PriorityContentApi from
 * its provider and hands it to the constructor.
 */
package com.zenvitec.selberen.benefit.core.ad.data.source.remote;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.network.PriorityContentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriorityContentDataSourceRetrofit_Factory implements Factory<PriorityContentDataSourceRetrofit> {
  public final Provider<PriorityContentApi> apiProvider;

  public PriorityContentDataSourceRetrofit_Factory(Provider<PriorityContentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PriorityContentDataSourceRetrofit get() {
    // The API is fetched from the provider only here, on each call, and a new data source wraps it
    // every time.
    return newInstance(apiProvider.get());
  }

  public static PriorityContentDataSourceRetrofit_Factory create(
      Provider<PriorityContentApi> apiProvider) {
    return new PriorityContentDataSourceRetrofit_Factory(apiProvider);
  }

  /**
   * Lets a caller that already holds an API build the data source without going through a
   * provider.
   */
  public static PriorityContentDataSourceRetrofit newInstance(PriorityContentApi api) {
    return new PriorityContentDataSourceRetrofit(api);
  }
}
