/*
 * Supplies SettingsGetNotificationCountUseCase to the Dagger graph; the use case takes no
 * constructor arguments, so no providers are stored. Every create call returns the same factory
 * from SettingsGetNotificationCountHolder, which the JVM initialises on first access. get and
 * newInstance construct a separate use case each time.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsGetNotificationCountUseCase_Factory implements Factory<SettingsGetNotificationCountUseCase> {
  @Override
  public SettingsGetNotificationCountUseCase get() {
    return newInstance();
  }

  public static SettingsGetNotificationCountUseCase_Factory create() {
    return SettingsGetNotificationCountHolder.INSTANCE;
  }

  public static SettingsGetNotificationCountUseCase newInstance() {
    return new SettingsGetNotificationCountUseCase();
  }

  public static final class SettingsGetNotificationCountHolder {
    public static final SettingsGetNotificationCountUseCase_Factory INSTANCE = new SettingsGetNotificationCountUseCase_Factory();
  }
}
