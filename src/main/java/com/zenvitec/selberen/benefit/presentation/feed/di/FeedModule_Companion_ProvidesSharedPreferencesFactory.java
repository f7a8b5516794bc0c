/*
 * Supplies SharedPreferences to the Dagger graph from an Android Context and an application id
 * string by delegating to FeedModule.Companion.providesSharedPreferences. Each get call reads both
 * providers and passes their values through the static method. That method throws instead of
 * returning null.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class FeedModule_Companion_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public FeedModule_Companion_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get(), appIdProvider.get());
  }

  public static FeedModule_Companion_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new FeedModule_Companion_ProvidesSharedPreferencesFactory(contextProvider, appIdProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context, String appId) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesSharedPreferences(context, appId));
  }
}
