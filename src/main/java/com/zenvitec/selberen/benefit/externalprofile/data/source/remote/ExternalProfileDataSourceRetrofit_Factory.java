/*
 * Supplies ExternalProfileDataSourceRetrofit objects to Dagger: get() pulls an
 * ExternalProfileServiceApi from the stored provider and passes it to newInstance, which runs the
 * data source constructor. create() only wraps a provider in a fresh factory, and newInstance lets
 * callers skip the provider when they already hold a service API object.
 */
package com.zenvitec.selberen.benefit.externalprofile.data.source.remote;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.network.ExternalProfileServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalProfileDataSourceRetrofit_Factory implements Factory<ExternalProfileDataSourceRetrofit> {
  public final Provider<ExternalProfileServiceApi> serviceApiProvider;

  public ExternalProfileDataSourceRetrofit_Factory(
      Provider<ExternalProfileServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ExternalProfileDataSourceRetrofit get() {
    // The provider is queried on each call and no result is cached here, so two calls yield two
    // distinct data source objects.
    return newInstance(serviceApiProvider.get());
  }

  public static ExternalProfileDataSourceRetrofit_Factory create(
      Provider<ExternalProfileServiceApi> serviceApiProvider) {
    return new ExternalProfileDataSourceRetrofit_Factory(serviceApiProvider);
  }

  public static ExternalProfileDataSourceRetrofit newInstance(
      ExternalProfileServiceApi serviceApi) {
    return new ExternalProfileDataSourceRetrofit(serviceApi);
  }
}
