/*
 * Dagger factory that builds PopEventTracker from a String app id and an AttributeMapBuilder.
 * create stores both providers, and get resolves them on each call and passes them to newInstance,
 * which calls the tracker constructor.
 */
package com.zenvitec.selberen.benefit.pop.bi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PopEventTracker_Factory implements Factory<PopEventTracker> {
  public final Provider<String> appIdProvider;

  public final Provider<AttributeMapBuilder> attributeMapBuilderProvider;

  public PopEventTracker_Factory(Provider<String> appIdProvider,
      Provider<AttributeMapBuilder> attributeMapBuilderProvider) {
    this.appIdProvider = appIdProvider;
    this.attributeMapBuilderProvider = attributeMapBuilderProvider;
  }

  @Override
  public PopEventTracker get() {
    // Each call builds a new tracker and resolves both providers again, so a new attribute map
    // builder is created whenever the provider is unscoped.
    return newInstance(appIdProvider.get(), attributeMapBuilderProvider.get());
  }

  public static PopEventTracker_Factory create(Provider<String> appIdProvider,
      Provider<AttributeMapBuilder> attributeMapBuilderProvider) {
    return new PopEventTracker_Factory(appIdProvider, attributeMapBuilderProvider);
  }

  public static PopEventTracker newInstance(String appId,
      AttributeMapBuilder attributeMapBuilder) {
    return new PopEventTracker(appId, attributeMapBuilder);
  }
}
