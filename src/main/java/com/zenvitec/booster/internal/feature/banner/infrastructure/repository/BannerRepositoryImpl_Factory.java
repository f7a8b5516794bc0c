/*
 * Supplies BannerRepositoryImpl instances to Dagger from two providers, a BuzzBoosterApi and a
 * String app key. get() resolves both on each call and hands them to newInstance, which is the one
 * place the constructor is invoked. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository;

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
    "KotlinInternalInJava"
})
public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  // This is the only String dependency, so the AppKey qualifier listed in the metadata applies to
  // it.
  public final Provider<String> appKeyProvider;

  public BannerRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    // Argument order must match the constructor: the api comes first and the app key second.
    return newInstance(apiProvider.get(), appKeyProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    return new BannerRepositoryImpl_Factory(apiProvider, appKeyProvider);
  }

  public static BannerRepositoryImpl newInstance(BuzzBoosterApi api, String appKey) {
    return new BannerRepositoryImpl(api, appKey);
  }
}
