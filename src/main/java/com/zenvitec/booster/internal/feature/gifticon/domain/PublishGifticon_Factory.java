/*
 * Builds PublishGifticon use cases from a GifticonService provider kept by create. Every get asks
 * the provider for a service and constructs a fresh use case through newInstance. Callers holding
 * a service can call newInstance directly.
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
public final class PublishGifticon_Factory implements Factory<PublishGifticon> {
  public final Provider<GifticonService> serviceProvider;

  public PublishGifticon_Factory(Provider<GifticonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PublishGifticon get() {
    return newInstance(serviceProvider.get());
  }

  public static PublishGifticon_Factory create(Provider<GifticonService> serviceProvider) {
    return new PublishGifticon_Factory(serviceProvider);
  }

  public static PublishGifticon newInstance(GifticonService service) {
    return new PublishGifticon(service);
  }
}
