/*
 * Supplies ActivityNavigator instances to Dagger. get reads a Context from the stored provider and
 * passes it to newInstance, which only calls the constructor.
 */
package com.zenvitec.booster.internal.library.android;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get creates a separate ActivityNavigator with the Context that
 * the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  public final Provider<Context> contextProvider;

  public ActivityNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigator_Factory create(Provider<Context> contextProvider) {
    return new ActivityNavigator_Factory(contextProvider);
  }

  public static ActivityNavigator newInstance(Context context) {
    return new ActivityNavigator(context);
  }
}
