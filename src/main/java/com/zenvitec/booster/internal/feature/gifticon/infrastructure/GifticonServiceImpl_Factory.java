/*
 * Builds GifticonServiceImpl from three providers: the BuzzBooster API client, the gifticon
 * mapper, and a String key; the class annotation records the AppKey qualifier for that String
 * binding. create stores the providers. get resolves all three, and newInstance passes them to the
 * constructor, producing a new service on every get.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class GifticonServiceImpl_Factory implements Factory<GifticonServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<GifticonMapper> mapperProvider;

  public final Provider<String> appKeyProvider;

  public GifticonServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public GifticonServiceImpl get() {
    // Java evaluates arguments left to right, so the API is resolved first and the app key last.
    // If one provider throws, the providers after it are not queried.
    return newInstance(apiProvider.get(), mapperProvider.get(), appKeyProvider.get());
  }

  public static GifticonServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> appKeyProvider) {
    return new GifticonServiceImpl_Factory(apiProvider, mapperProvider, appKeyProvider);
  }

  public static GifticonServiceImpl newInstance(BuzzBoosterApi api, GifticonMapper mapper,
      String appKey) {
    return new GifticonServiceImpl(api, mapper, appKey);
  }
}
