/*
 * Supplies SendEvent instances, each built around a SendEventService taken from the held Provider
 * on every get().
 */
package com.zenvitec.booster.internal.feature.event.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEvent_Factory implements Factory<SendEvent> {
  public final Provider<SendEventService> serviceProvider;

  public SendEvent_Factory(Provider<SendEventService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendEvent get() {
    // No caching happens here: a new SendEvent wraps whatever the Provider returns on each call.
    return newInstance(serviceProvider.get());
  }

  public static SendEvent_Factory create(Provider<SendEventService> serviceProvider) {
    return new SendEvent_Factory(serviceProvider);
  }

  public static SendEvent newInstance(SendEventService service) {
    return new SendEvent(service);
  }
}
