/*
 * Builds LocalBuzzBoosterConfigDataSource instances from two Providers, one for a Gson instance
 * and one for SharedPreferences. The factory holds only the Providers; every get() resolves both
 * and constructs a new data source, so sharing depends on the Providers' scoping.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalBuzzBoosterConfigDataSource_Factory implements Factory<LocalBuzzBoosterConfigDataSource> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    // Gson is resolved before SharedPreferences, which matches the constructor's parameter order
    // in newInstance.
    return newInstance(gsonProvider.get(), preferencesProvider.get());
  }

  public static LocalBuzzBoosterConfigDataSource_Factory create(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, preferencesProvider);
  }

  /**
   * Direct construction path used when the Gson and SharedPreferences instances are already
   * available.
   */
  public static LocalBuzzBoosterConfigDataSource newInstance(Gson gson,
      SharedPreferences preferences) {
    return new LocalBuzzBoosterConfigDataSource(gson, preferences);
  }
}
