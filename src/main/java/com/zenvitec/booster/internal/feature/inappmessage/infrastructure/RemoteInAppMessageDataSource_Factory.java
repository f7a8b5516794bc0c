/*
 * Produces RemoteInAppMessageDataSource objects for Dagger from two providers, a BuzzBoosterApi
 * and a String app key. The qualifier metadata names AppKey, marking that the String comes from
 * the AppKey-qualified binding rather than from any unqualified String.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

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
    "rawtypes"
})
public final class RemoteInAppMessageDataSource_Factory implements Factory<RemoteInAppMessageDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  // The type is a plain String, so only the AppKey qualifier keeps this apart from other String
  // bindings such as the UserId one.
  public final Provider<String> appKeyProvider;

  public RemoteInAppMessageDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemoteInAppMessageDataSource get() {
    // Java evaluates the arguments left to right, so the api is resolved before the app key, and
    // both are fetched again on every call.
    return newInstance(apiProvider.get(), appKeyProvider.get());
  }

  public static RemoteInAppMessageDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    return new RemoteInAppMessageDataSource_Factory(apiProvider, appKeyProvider);
  }

  public static RemoteInAppMessageDataSource newInstance(BuzzBoosterApi api, String appKey) {
    return new RemoteInAppMessageDataSource(api, appKey);
  }
}
