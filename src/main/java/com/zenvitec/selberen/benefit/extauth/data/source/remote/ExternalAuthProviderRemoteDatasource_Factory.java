/*
 * Builds ExternalAuthProviderRemoteDatasource objects for Dagger's Factory interface from an
 * ExternalAuthServiceApi. create stores an api provider in a new factory. Each get() reads that
 * provider and builds a fresh datasource through newInstance.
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
public final class ExternalAuthProviderRemoteDatasource_Factory implements Factory<ExternalAuthProviderRemoteDatasource> {
  /**
   * Read on every get(). The factory holds no other state and caches nothing, so each call yields
   * a new datasource.
   */
  public final Provider<ExternalAuthServiceApi> serviceApiProvider;

  public ExternalAuthProviderRemoteDatasource_Factory(
      Provider<ExternalAuthServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ExternalAuthProviderRemoteDatasource get() {
    return newInstance(serviceApiProvider.get());
  }

  public static ExternalAuthProviderRemoteDatasource_Factory create(
      Provider<ExternalAuthServiceApi> serviceApiProvider) {
    return new ExternalAuthProviderRemoteDatasource_Factory(serviceApiProvider);
  }

  public static ExternalAuthProviderRemoteDatasource newInstance(
      ExternalAuthServiceApi serviceApi) {
    return new ExternalAuthProviderRemoteDatasource(serviceApi);
  }
}
