/*
 * Dagger factory that builds a CustomPreviewMessageConfigRemoteDataSource around a
 * CustomPreviewMessageHttpClient. create wraps the client provider in a new factory, and get reads
 * that provider and passes the client to newInstance, which calls the constructor.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.source.remote;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CustomPreviewMessageConfigRemoteDataSource_Factory implements Factory<CustomPreviewMessageConfigRemoteDataSource> {
  public final Provider<CustomPreviewMessageHttpClient> httpClientProvider;

  public CustomPreviewMessageConfigRemoteDataSource_Factory(
      Provider<CustomPreviewMessageHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CustomPreviewMessageConfigRemoteDataSource get() {
    // A new data source is built on every call, though the client it gets depends on how its
    // provider is scoped.
    return newInstance(httpClientProvider.get());
  }

  public static CustomPreviewMessageConfigRemoteDataSource_Factory create(
      Provider<CustomPreviewMessageHttpClient> httpClientProvider) {
    return new CustomPreviewMessageConfigRemoteDataSource_Factory(httpClientProvider);
  }

  public static CustomPreviewMessageConfigRemoteDataSource newInstance(
      CustomPreviewMessageHttpClient httpClient) {
    return new CustomPreviewMessageConfigRemoteDataSource(httpClient);
  }
}
