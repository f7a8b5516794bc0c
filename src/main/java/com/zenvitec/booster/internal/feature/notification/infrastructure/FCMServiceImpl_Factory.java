/*
 * Builds FCMServiceImpl objects for Dagger from two providers, one for the BuzzBoosterApi client
 * and one for an app key string. Each get() call reads both providers and passes the results to a
 * new FCMServiceImpl. Java evaluates arguments left to right, so the API is read first and the key
 * second.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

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
public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> appKeyProvider;

  public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public FCMServiceImpl get() {
    return newInstance(apiProvider.get(), appKeyProvider.get());
  }

  public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    return new FCMServiceImpl_Factory(apiProvider, appKeyProvider);
  }

  public static FCMServiceImpl newInstance(BuzzBoosterApi api, String appKey) {
    return new FCMServiceImpl(api, appKey);
  }
}
