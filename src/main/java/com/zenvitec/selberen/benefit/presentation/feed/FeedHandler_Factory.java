/*
 * Builds a FeedHandler in two stages. get() first calls the four-argument constructor with values
 * from four Providers, then fills nine fields through the static setters of
 * FeedHandler_MembersInjector. FeedConfig, PrivacyPolicyManager, UnitManager and the app id String
 * each come from two separate Provider fields, one for the constructor and one for the field
 * write. A Provider that makes new objects therefore puts two distinct instances of that type into
 * play for a single FeedHandler. Every get() returns a new object.
 */
package com.zenvitec.selberen.benefit.presentation.feed;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.unit.UnitManager;
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the AppId qualifier, so both String Providers here are meant to carry the String bound
 * under AppId, not just any String.
 */
@QualifierMetadata({
    "com.zenvitec.dagger.base.qualifier.AppId"
})
@ScopeMetadata
@DaggerGenerated
public final class FeedHandler_Factory implements Factory<FeedHandler> {
  // The first four Providers feed only the constructor, through newInstance().
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<UnitManager> unitManagerProvider;

  public final Provider<String> appIdProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  // These four repeat the constructor's types but are separate fields. Their values are written
  // after construction, so they are what feedConfig, privacyPolicyManager, unitManager and appId
  // hold when get() returns.
  public final Provider<FeedConfig> injectedFeedConfigProvider;

  public final Provider<PrivacyPolicyManager> injectedPrivacyPolicyManagerProvider;

  public final Provider<UnitManager> injectedUnitManagerProvider;

  public final Provider<String> injectedAppIdProvider;

  // These five have no constructor counterpart and reach FeedHandler only through field writes.
  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public final Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider;

  public final Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider;

  public final Provider<PreloaderUseCase> preloaderUseCaseProvider;

  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  // Parameter order must match create() and every call site. Several parameters share a type (two
  // FeedConfig, two UnitManager, two PrivacyPolicyManager and two String Providers), so a swapped
  // argument still compiles but wires the wrong Provider.
  public FeedHandler_Factory(Provider<FeedConfig> feedConfigProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<FeedConfig> injectedFeedConfigProvider,
      Provider<PrivacyPolicyManager> injectedPrivacyPolicyManagerProvider,
      Provider<UnitManager> injectedUnitManagerProvider, Provider<String> injectedAppIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.appIdProvider = appIdProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.injectedFeedConfigProvider = injectedFeedConfigProvider;
    this.injectedPrivacyPolicyManagerProvider = injectedPrivacyPolicyManagerProvider;
    this.injectedUnitManagerProvider = injectedUnitManagerProvider;
    this.injectedAppIdProvider = injectedAppIdProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.localComputeTotalRewardUseCaseProvider = localComputeTotalRewardUseCaseProvider;
    this.remoteRetrieveTotalRewardUseCaseProvider = remoteRetrieveTotalRewardUseCaseProvider;
    this.preloaderUseCaseProvider = preloaderUseCaseProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  @Override
  public FeedHandler get() {
    // The object has to exist before the setter calls below can write into it, so construction
    // comes first.
    FeedHandler instance =
        newInstance(
            feedConfigProvider.get(),
            unitManagerProvider.get(),
            appIdProvider.get(),
            privacyPolicyManagerProvider.get());
    // Fields are written in a fixed order, each just after its own Provider is asked. If any get()
    // throws, the half-filled object is dropped and never returned.
    FeedHandler_MembersInjector.injectFeedConfig(instance, injectedFeedConfigProvider.get());
    FeedHandler_MembersInjector.injectPrivacyPolicyManager(instance, injectedPrivacyPolicyManagerProvider.get());
    FeedHandler_MembersInjector.injectUnitManager(instance, injectedUnitManagerProvider.get());
    FeedHandler_MembersInjector.injectAppId(instance, injectedAppIdProvider.get());
    FeedHandler_MembersInjector.injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    FeedHandler_MembersInjector.injectLocalComputeTotalRewardUseCase(instance, localComputeTotalRewardUseCaseProvider.get());
    FeedHandler_MembersInjector.injectRemoteRetrieveTotalRewardUseCase(instance, remoteRetrieveTotalRewardUseCaseProvider.get());
    FeedHandler_MembersInjector.injectPreloaderUseCase(instance, preloaderUseCaseProvider.get());
    FeedHandler_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
    // Each call makes 13 Provider lookups (4 for the constructor and 9 for fields) and hands back
    // a new FeedHandler.
    return instance;
  }

  // Only stores the thirteen Providers; none is asked for a value until get().
  public static FeedHandler_Factory create(Provider<FeedConfig> feedConfigProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<FeedConfig> injectedFeedConfigProvider,
      Provider<PrivacyPolicyManager> injectedPrivacyPolicyManagerProvider,
      Provider<UnitManager> injectedUnitManagerProvider, Provider<String> injectedAppIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    return new FeedHandler_Factory(feedConfigProvider, unitManagerProvider, appIdProvider, privacyPolicyManagerProvider, injectedFeedConfigProvider, injectedPrivacyPolicyManagerProvider, injectedUnitManagerProvider, injectedAppIdProvider, feedItemLoaderManagerProvider, localComputeTotalRewardUseCaseProvider, remoteRetrieveTotalRewardUseCaseProvider, preloaderUseCaseProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  // Covers the constructor step alone. A caller using it directly gets a FeedHandler on which none
  // of the nine field writes in get() has happened.
  public static FeedHandler newInstance(FeedConfig feedConfig, UnitManager unitManager,
      String appId, PrivacyPolicyManager privacyPolicyManager) {
    return new FeedHandler(feedConfig, unitManager, appId, privacyPolicyManager);
  }
}
