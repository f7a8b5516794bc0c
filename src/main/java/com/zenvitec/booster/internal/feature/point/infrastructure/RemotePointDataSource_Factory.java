/*
 * Builds RemotePointDataSource objects for Dagger from a BuzzBoosterApi provider and an
 * AppKey-qualified String provider. Each get() call resolves the API client, then the key, and
 * passes both to a new RemotePointDataSource. The wiring matches the FCMServiceImpl factory, which
 * takes the same two inputs.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RemotePointDataSource_Factory implements Factory<RemotePointDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> appKeyProvider;

  public RemotePointDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemotePointDataSource get() {
    return newInstance(apiProvider.get(), appKeyProvider.get());
  }

  public static RemotePointDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    return new RemotePointDataSource_Factory(apiProvider, appKeyProvider);
  }

  public static RemotePointDataSource newInstance(BuzzBoosterApi api, String appKey) {
    return new RemotePointDataSource(api, appKey);
  }
}
