/*
 * Builds FetchGifticons use cases for the dependency graph from a GifticonService provider. create
 * only stores the provider. get resolves the service and passes it to newInstance, which calls the
 * constructor, so each get returns a new use case.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchGifticons_Factory implements Factory<FetchGifticons> {
  public final Provider<GifticonService> serviceProvider;

  public FetchGifticons_Factory(Provider<GifticonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FetchGifticons get() {
    return newInstance(serviceProvider.get());
  }

  public static FetchGifticons_Factory create(Provider<GifticonService> serviceProvider) {
    return new FetchGifticons_Factory(serviceProvider);
  }

  public static FetchGifticons newInstance(GifticonService service) {
    return new FetchGifticons(service);
  }
}
