/*
 * Dagger factory that builds ShowPopUseCase from nine providers. These are the context, a String
 * app id, the feed handler, a data store, the pop config, the custom preview message use case, the
 * interval policy, the privacy policy manager and the families-policy restriction check. create
 * stores the providers. get resolves them in constructor order and hands the values to
 * newInstance, which calls the ShowPopUseCase constructor directly. The same path serves code that
 * already holds all nine values and calls newInstance itself.
 */
package com.zenvitec.selberen.benefit.pop.application;

import android.content.Context;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.pop.PopConfig;
import com.zenvitec.selberen.benefit.pop.policy.PopIntervalPolicy;
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShowPopUseCase_Factory implements Factory<ShowPopUseCase> {
  public final Provider<Context> contextProvider;

  /**
   * Provides the app id as a plain String; it is passed to the use case in second position, right
   * after the context.
   */
  public final Provider<String> appIdProvider;

  public final Provider<FeedHandler> feedHandlerProvider;

  public final Provider<DataStore> dataStoreProvider;

  public final Provider<PopConfig> popConfigProvider;

  public final Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider;

  /**
   * The interval policy reaches the use case through the graph, separately from the one
   * PopReceiver builds itself from a preference store.
   */
  public final Provider<PopIntervalPolicy> popIntervalPolicyProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  /**
   * Supplies the families-policy check that the use case receives as its last constructor
   * argument.
   */
  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  public ShowPopUseCase_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<FeedHandler> feedHandlerProvider,
      Provider<DataStore> dataStoreProvider, Provider<PopConfig> popConfigProvider,
      Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider,
      Provider<PopIntervalPolicy> popIntervalPolicyProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.feedHandlerProvider = feedHandlerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.popConfigProvider = popConfigProvider;
    this.customPreviewMessageUseCaseProvider = customPreviewMessageUseCaseProvider;
    this.popIntervalPolicyProvider = popIntervalPolicyProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  @Override
  public ShowPopUseCase get() {
    // Resolves all nine providers on every call and returns a new ShowPopUseCase each time. With
    // an unscoped binding, two callers get two distinct use cases. Provider resolution order
    // follows the constructor parameters, so a provider that throws stops construction before
    // later providers are touched.
    return newInstance(contextProvider.get(), appIdProvider.get(), feedHandlerProvider.get(), dataStoreProvider.get(), popConfigProvider.get(), customPreviewMessageUseCaseProvider.get(), popIntervalPolicyProvider.get(), privacyPolicyManagerProvider.get(), isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  public static ShowPopUseCase_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<FeedHandler> feedHandlerProvider,
      Provider<DataStore> dataStoreProvider, Provider<PopConfig> popConfigProvider,
      Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider,
      Provider<PopIntervalPolicy> popIntervalPolicyProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    // Keeps the provider references only; nothing is resolved or constructed until get runs.
    return new ShowPopUseCase_Factory(contextProvider, appIdProvider, feedHandlerProvider, dataStoreProvider, popConfigProvider, customPreviewMessageUseCaseProvider, popIntervalPolicyProvider, privacyPolicyManagerProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  public static ShowPopUseCase newInstance(Context context, String appId,
      FeedHandler feedHandler, DataStore dataStore, PopConfig popConfig,
      CustomPreviewMessageUseCase customPreviewMessageUseCase,
      PopIntervalPolicy popIntervalPolicy, PrivacyPolicyManager privacyPolicyManager,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    // Parameter order mirrors the ShowPopUseCase constructor exactly. Reordering either side means
    // regenerating this factory.
    return new ShowPopUseCase(context, appId, feedHandler, dataStore, popConfig, customPreviewMessageUseCase, popIntervalPolicy, privacyPolicyManager, isRestrictedByFamiliesPolicyUseCase);
  }
}
