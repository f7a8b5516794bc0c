package com.zenvitec.booster.internal.feature.event.infrastructure;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The two String parameters carry the AppKey and BuzzUUID qualifiers; they are passed in that
 * order, app key first, then the device uuid.
 */
@ScopeMetadata
@QualifierMetadata({"com.zenvitec.booster.internal.library.network.di.AppKey", "com.zenvitec.booster.internal.library.network.di.BuzzUUID"})
@DaggerGenerated
public final class RemoteEventDataSourceImpl_Factory implements Factory<RemoteEventDataSourceImpl> {
  public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public final Provider<String> appKeyProvider;

  public final Provider<String> buzzUuidProvider;

  public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider, Provider<String> buzzUuidProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
    this.buzzUuidProvider = buzzUuidProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get(), buzzUuidProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider,
      Provider<String> buzzUuidProvider) {
    return new RemoteEventDataSourceImpl_Factory(buzzBoosterApiProvider, appKeyProvider, buzzUuidProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey,
      String buzzUuid) {
    return new RemoteEventDataSourceImpl(buzzBoosterApi, appKey, buzzUuid);
  }
}
