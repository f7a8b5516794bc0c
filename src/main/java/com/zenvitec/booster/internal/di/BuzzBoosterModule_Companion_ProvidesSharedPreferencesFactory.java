/*
 * Obtains the SharedPreferences for the BuzzBooster scope from an Android Context through the
 * module's providesSharedPreferences method. get() takes a context from the provider and routes it
 * through the static helper, which throws NullPointerException if the module returns null. No
 * instance is kept here, so each get() call reaches the module again.
 */
package com.zenvitec.booster.internal.di;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@DaggerGenerated
public final class BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /**
   * This is the static entry point for callers that already hold a context.
   */
  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesSharedPreferences(context));
  }
}
