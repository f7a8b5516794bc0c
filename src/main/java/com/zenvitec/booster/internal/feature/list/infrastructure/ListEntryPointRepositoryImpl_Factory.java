/*
 * Produces ListEntryPointRepositoryImpl objects for Dagger from three providers: the
 * BuzzBoosterApi, the app key String and the FetchBuzzBoosterConfig use case. The qualifier
 * metadata names AppKey, so the String comes from the AppKey-qualified binding. Each get()
 * resolves the three providers in argument order and constructs a new repository.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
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
    "rawtypes"
})
public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  // Java's type system sees only an unqualified String here, so the AppKey qualifier alone keeps
  // it apart from other String bindings.
  public final Provider<String> appKeyProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    // Arguments are evaluated left to right, so a failure in the api provider prevents the app key
    // and config providers from being called.
    return newInstance(apiProvider.get(), appKeyProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ListEntryPointRepositoryImpl_Factory(apiProvider, appKeyProvider, fetchBuzzBoosterConfigProvider);
  }

  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi api, String appKey,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new ListEntryPointRepositoryImpl(api, appKey, fetchBuzzBoosterConfig);
  }
}
