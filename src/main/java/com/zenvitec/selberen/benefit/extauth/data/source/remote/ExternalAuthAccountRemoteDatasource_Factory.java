/*
 * Creates ExternalAuthAccountRemoteDatasource objects for Dagger's Factory interface from an
 * ExternalAuthServiceApi. get() takes the api from serviceApiProvider and passes it to
 * newInstance, which calls the constructor. create builds a factory around a provider.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.remote;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthAccountRemoteDatasource_Factory implements Factory<ExternalAuthAccountRemoteDatasource> {
  public final Provider<ExternalAuthServiceApi> serviceApiProvider;

  public ExternalAuthAccountRemoteDatasource_Factory(
      Provider<ExternalAuthServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ExternalAuthAccountRemoteDatasource get() {
    return newInstance(serviceApiProvider.get());
  }

  public static ExternalAuthAccountRemoteDatasource_Factory create(
      Provider<ExternalAuthServiceApi> serviceApiProvider) {
    return new ExternalAuthAccountRemoteDatasource_Factory(serviceApiProvider);
  }

  /**
   * Works on its own when an ExternalAuthServiceApi is already at hand, with no provider and no
   * factory instance involved.
   */
  public static ExternalAuthAccountRemoteDatasource newInstance(
      ExternalAuthServiceApi serviceApi) {
    return new ExternalAuthAccountRemoteDatasource(serviceApi);
  }
}
