/*
 * Writes nine dependencies into the fields of a FeedHandler that already exists. injectMembers
 * asks each stored Provider in turn and passes the value to a matching public static setter.
 * FeedHandler_Factory.get() calls those same setters right after the constructor without building
 * this injector. A field added here has to be added to that factory's writes as well, or handlers
 * it builds leave the field unset.
 */
package com.zenvitec.selberen.benefit.presentation.feed;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.unit.UnitManager;
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.dagger.base.qualifier.AppId;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class FeedHandler_MembersInjector implements MembersInjector<FeedHandler> {
  /**
   * One Provider per injected field, held in the same order as the constructor parameters.
   */
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<UnitManager> unitManagerProvider;

  /**
   * Its type is a plain String, so only the AppId qualifier separates it from other String
   * bindings.
   */
  public final Provider<String> appIdProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public final Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider;

  public final Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider;

  public final Provider<PreloaderUseCase> preloaderUseCaseProvider;

  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  /**
   * Each parameter has a distinct type, so swapping two arguments fails to compile instead of
   * wiring the wrong Provider.
   */
  public FeedHandler_MembersInjector(Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.appIdProvider = appIdProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.localComputeTotalRewardUseCaseProvider = localComputeTotalRewardUseCaseProvider;
    this.remoteRetrieveTotalRewardUseCaseProvider = remoteRetrieveTotalRewardUseCaseProvider;
    this.preloaderUseCaseProvider = preloaderUseCaseProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on the
   * concrete fields.
   */
  public static MembersInjector<FeedHandler> create(Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    return new FeedHandler_MembersInjector(feedConfigProvider, privacyPolicyManagerProvider, unitManagerProvider, appIdProvider, feedItemLoaderManagerProvider, localComputeTotalRewardUseCaseProvider, remoteRetrieveTotalRewardUseCaseProvider, preloaderUseCaseProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedHandler instance) {
    // The nine writes happen in this fixed order, each get() immediately before its setter. An
    // exception from one Provider stops the sequence and leaves every later field as it was.
    injectFeedConfig(instance, feedConfigProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectUnitManager(instance, unitManagerProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    injectLocalComputeTotalRewardUseCase(instance, localComputeTotalRewardUseCaseProvider.get());
    injectRemoteRetrieveTotalRewardUseCase(instance, remoteRetrieveTotalRewardUseCaseProvider.get());
    injectPreloaderUseCase(instance, preloaderUseCaseProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.feedConfig")
  public static void injectFeedConfig(FeedHandler instance,
      FeedConfig feedConfig) {
    // Direct assignment with no null check, so a null from the Provider is stored and replaces any
    // earlier value. The same holds for every setter below.
    instance.feedConfig = feedConfig;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.privacyPolicyManager")
  public static void injectPrivacyPolicyManager(FeedHandler instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.unitManager")
  public static void injectUnitManager(FeedHandler instance,
      UnitManager unitManager) {
    instance.unitManager = unitManager;
  }

  /**
   * The only setter carrying a qualifier, because the String type alone cannot pick the intended
   * binding for the app id.
   */
  @AppId
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.appId")
  public static void injectAppId(FeedHandler instance, String appId) {
    instance.appId = appId;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.feedItemLoaderManager")
  public static void injectFeedItemLoaderManager(FeedHandler instance,
      FeedItemLoaderManager feedItemLoaderManager) {
    // Also called directly by FeedHandler_Factory.get(), so changing this signature breaks that
    // call as well.
    instance.feedItemLoaderManager = feedItemLoaderManager;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.localComputeTotalRewardUseCase")
  public static void injectLocalComputeTotalRewardUseCase(FeedHandler instance,
      LocalComputeTotalRewardUseCase localComputeTotalRewardUseCase) {
    instance.localComputeTotalRewardUseCase = localComputeTotalRewardUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.remoteRetrieveTotalRewardUseCase")
  public static void injectRemoteRetrieveTotalRewardUseCase(FeedHandler instance,
      RemoteRetrieveTotalRewardUseCase remoteRetrieveTotalRewardUseCase) {
    instance.remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.preloaderUseCase")
  public static void injectPreloaderUseCase(FeedHandler instance,
      PreloaderUseCase preloaderUseCase) {
    instance.preloaderUseCase = preloaderUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.FeedHandler.isRestrictedByFamiliesPolicyUseCase")
  public static void injectIsRestrictedByFamiliesPolicyUseCase(FeedHandler instance,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    // Last write in injectMembers. Once it returns, each of the nine fields has been assigned
    // exactly once by this call.
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }
}
