/*
 * Supplies SkipInAppMessageService instances to Dagger, each built around the SharedPreferences
 * object that the stored provider returns at the moment of the request.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import javax.inject.Provider;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkipInAppMessageService_Factory implements Factory<SkipInAppMessageService> {
  public final Provider<SharedPreferences> preferencesProvider;

  public SkipInAppMessageService_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SkipInAppMessageService get() {
    // Each call fetches preferences again and constructs a new service, so two calls yield two
    // distinct service objects.
    return newInstance(preferencesProvider.get());
  }

  public static SkipInAppMessageService_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SkipInAppMessageService_Factory(preferencesProvider);
  }

  // Shared by get() and by callers that hold preferences directly.
  public static SkipInAppMessageService newInstance(SharedPreferences preferences) {
    return new SkipInAppMessageService(preferences);
  }
}
