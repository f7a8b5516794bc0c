/*
 * Builds NotificationSmallIconFactory objects for Dagger. Each get() call pulls an Android Context
 * from the supplied provider and passes it to the constructor.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NotificationSmallIconFactory_Factory implements Factory<NotificationSmallIconFactory> {
  public final Provider<Context> contextProvider;

  public NotificationSmallIconFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSmallIconFactory get() {
    // This class keeps no instance between calls, so every call constructs a fresh
    // NotificationSmallIconFactory.
    return newInstance(contextProvider.get());
  }

  public static NotificationSmallIconFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationSmallIconFactory_Factory(contextProvider);
  }

  // Static, so a caller that already holds a Context can build the object without a Provider;
  // get() routes through here too.
  public static NotificationSmallIconFactory newInstance(Context context) {
    return new NotificationSmallIconFactory(context);
  }
}
