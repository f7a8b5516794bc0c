/*
 * Builds AdIdChangeTrackService objects from a FeedConfig and SharedPreferences, either by
 * resolving two providers in get() or by passing ready values to the static newInstance.
 */
package com.zenvitec.selberen.benefit.feed.solrator.adid;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdIdChangeTrackService_Factory implements Factory<AdIdChangeTrackService> {
  /**
   * This provider is asked again on every get() call, so each new service receives whatever the
   * provider returns at that moment.
   */
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdIdChangeTrackService_Factory(Provider<FeedConfig> feedConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdIdChangeTrackService get() {
    // Java evaluates arguments left to right, so the FeedConfig provider is always called before
    // the SharedPreferences provider.
    return newInstance(feedConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static AdIdChangeTrackService_Factory create(Provider<FeedConfig> feedConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdIdChangeTrackService_Factory(feedConfigProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both values construct the service without providers; each call
   * makes a new instance.
   */
  public static AdIdChangeTrackService newInstance(FeedConfig feedConfig,
      SharedPreferences sharedPreferences) {
    return new AdIdChangeTrackService(feedConfig, sharedPreferences);
  }
}
