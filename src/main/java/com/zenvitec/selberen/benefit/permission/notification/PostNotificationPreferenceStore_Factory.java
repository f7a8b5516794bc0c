/*
 * Builds a PostNotificationPreferenceStore around a SharedPreferences object that a Provider
 * supplies, and fetches that object again on every get().
 */
package com.zenvitec.selberen.benefit.permission.notification;

import javax.inject.Provider;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostNotificationPreferenceStore_Factory implements Factory<PostNotificationPreferenceStore> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PostNotificationPreferenceStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PostNotificationPreferenceStore get() {
    // Nothing is cached: two calls give two store objects. They share one SharedPreferences only
    // if the Provider returns the same instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PostNotificationPreferenceStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(sharedPreferencesProvider);
  }

  /**
   * For callers that already hold the SharedPreferences and need no Provider.
   */
  public static PostNotificationPreferenceStore newInstance(SharedPreferences sharedPreferences) {
    return new PostNotificationPreferenceStore(sharedPreferences);
  }
}
