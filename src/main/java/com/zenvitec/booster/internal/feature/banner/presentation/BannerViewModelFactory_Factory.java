/*
 * Creates BannerViewModelFactory objects for Dagger from three dependencies: the FetchBanners use
 * case, a String user id and the FetchBuzzBoosterConfig use case. get() resolves each provider in
 * that order on every call and forwards the values to newInstance. create() and the constructor
 * only store the providers, so no dependency is resolved before get() runs.
 */
package com.zenvitec.booster.internal.feature.banner.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerViewModelFactory_Factory implements Factory<BannerViewModelFactory> {
  public final Provider<FetchBanners> bannersProvider;

  // This is the sole String input, so it is the one bound under the UserId qualifier named in the
  // metadata. Its value is whatever that binding returns at the time get() is called.
  public final Provider<String> userIdProvider;

  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public BannerViewModelFactory_Factory(Provider<FetchBanners> bannersProvider,
      Provider<String> userIdProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    this.bannersProvider = bannersProvider;
    this.userIdProvider = userIdProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerViewModelFactory get() {
    return newInstance(bannersProvider.get(), userIdProvider.get(), configProvider.get());
  }

  public static BannerViewModelFactory_Factory create(Provider<FetchBanners> bannersProvider,
      Provider<String> userIdProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    return new BannerViewModelFactory_Factory(bannersProvider, userIdProvider, configProvider);
  }

  public static BannerViewModelFactory newInstance(FetchBanners banners, String userId,
      FetchBuzzBoosterConfig config) {
    return new BannerViewModelFactory(banners, userId, config);
  }
}
