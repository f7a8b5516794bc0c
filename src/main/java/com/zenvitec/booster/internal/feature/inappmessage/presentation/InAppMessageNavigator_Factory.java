/*
 * Builds InAppMessageNavigator objects for Dagger from three collaborators: the skip service, the
 * FetchInAppMessages use case and the FetchBuzzBoosterConfig use case. get() resolves all three
 * providers and hands the results to newInstance, which passes them by position to the
 * constructor.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageNavigator_Factory implements Factory<InAppMessageNavigator> {
  // Each provider is queried once per get() call, so the navigator receives whatever instance the
  // provider returns at that moment, and whether that instance is shared is up to the provider.
  public final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final Provider<FetchInAppMessages> fetchInAppMessagesProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public InAppMessageNavigator_Factory(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.fetchInAppMessagesProvider = fetchInAppMessagesProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public InAppMessageNavigator get() {
    // Arguments are evaluated left to right: first the skip service, then the messages use case,
    // then the config. An exception from one provider stops the later ones from being queried.
    return newInstance(skipInAppMessageServiceProvider.get(), fetchInAppMessagesProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static InAppMessageNavigator_Factory create(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new InAppMessageNavigator_Factory(skipInAppMessageServiceProvider, fetchInAppMessagesProvider, fetchBuzzBoosterConfigProvider);
  }

  // Lets callers that already hold all three dependencies build a navigator without providers.
  public static InAppMessageNavigator newInstance(SkipInAppMessageService skipInAppMessageService,
      FetchInAppMessages fetchInAppMessages, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new InAppMessageNavigator(skipInAppMessageService, fetchInAppMessages, fetchBuzzBoosterConfig);
  }
}
