/*
 * Builds LocalUserDataSource instances for Dagger from a SharedPreferences provider. create wraps
 * the provider once. get pulls a SharedPreferences from it on each call and hands it to
 * newInstance, which callers that already hold the preferences can also use directly.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import javax.inject.Provider;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata means this factory keeps no instance, so each get call constructs a
 * separate LocalUserDataSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalUserDataSource_Factory implements Factory<LocalUserDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    return newInstance(preferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LocalUserDataSource_Factory(preferencesProvider);
  }

  public static LocalUserDataSource newInstance(SharedPreferences preferences) {
    return new LocalUserDataSource(preferences);
  }
}
