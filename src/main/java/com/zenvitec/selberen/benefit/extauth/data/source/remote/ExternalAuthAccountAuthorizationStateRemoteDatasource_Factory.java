/*
 * Supplies ExternalAuthAccountAuthorizationStateRemoteDatasource objects for Dagger's Factory
 * interface, built from an ExternalAuthServiceApi. The static create wraps an api provider in a
 * factory. get() pulls an ExternalAuthServiceApi from that provider and hands it to the static
 * newInstance, which runs the constructor.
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
public final class ExternalAuthAccountAuthorizationStateRemoteDatasource_Factory implements Factory<ExternalAuthAccountAuthorizationStateRemoteDatasource> {
  public final Provider<ExternalAuthServiceApi> serviceApiProvider;

  public ExternalAuthAccountAuthorizationStateRemoteDatasource_Factory(
      Provider<ExternalAuthServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ExternalAuthAccountAuthorizationStateRemoteDatasource get() {
    // The provider is asked again and a new datasource is built on each call; no result is kept
    // between calls.
    return newInstance(serviceApiProvider.get());
  }

  public static ExternalAuthAccountAuthorizationStateRemoteDatasource_Factory create(
      Provider<ExternalAuthServiceApi> serviceApiProvider) {
    return new ExternalAuthAccountAuthorizationStateRemoteDatasource_Factory(serviceApiProvider);
  }

  public static ExternalAuthAccountAuthorizationStateRemoteDatasource newInstance(
      ExternalAuthServiceApi serviceApi) {
    return new ExternalAuthAccountAuthorizationStateRemoteDatasource(serviceApi);
  }
}
