/*
 * Sets fourteen dependencies on a SolraTorFragmentViewModelFactory, as Dagger's MembersInjector
 * contract expects. The constructor, or create(), stores one provider per dependency.
 * injectMembers then asks each provider for a value in a fixed order and passes it to a matching
 * static helper. Twelve helpers assign a field on the instance directly, while the last two call
 * setter methods on it instead. Each static helper is public, so a caller can also set a single
 * member without building the injector.
 */
package com.zenvitec.selberen.benefit.feed.solrator;

import android.content.Context;

import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService;
import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangeTrackService;
import com.zenvitec.selberen.benefit.feed.solrator.popmodal.OptInPopUseCase;
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.SolvaLixConfigRepository;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable members of an existing SolraTorFragmentViewModelFactory after it has been
 * constructed; it does not create the instance.
 */
@DaggerGenerated
@QualifierMetadata
public final class SolraTorFragmentViewModelFactory_MembersInjector implements MembersInjector<SolraTorFragmentViewModelFactory> {
  /**
   * All fourteen provider fields are final and set only by the constructor. Inside this class they
   * are read only by injectMembers, so no dependency is fetched until injection runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider;

  public final Provider<ElreRexService> elreRexServiceProvider;

  public final Provider<BaseRewardUseCase> baseRewardUseCaseProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public final Provider<OptInPopUseCase> optInPopUseCaseProvider;

  public final Provider<SolvaLixConfigRepository> solvaLixConfigRepositoryProvider;

  public final Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider;

  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  public final Provider<AdIdChangeTrackService> adIdChangeTrackServiceProvider;

  /**
   * Unlike the providers above, this one feeds a setter call, setBuzzRoulette, rather than a
   * direct field write.
   */
  public final Provider<SdkFeedGame> sdkFeedGameProvider;

  /**
   * Also feeds a setter, setGetExternalProfileUseCase, and is the last provider read during
   * injection.
   */
  public final Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider;

  /**
   * Every parameter has a different type argument, so passing two providers in the wrong order
   * fails to compile instead of injecting the wrong object.
   */
  public SolraTorFragmentViewModelFactory_MembersInjector(Provider<Context> contextProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<ElreRexService> elreRexServiceProvider,
      Provider<BaseRewardUseCase> baseRewardUseCaseProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<OptInPopUseCase> optInPopUseCaseProvider,
      Provider<SolvaLixConfigRepository> solvaLixConfigRepositoryProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider,
      Provider<AdIdChangeTrackService> adIdChangeTrackServiceProvider,
      Provider<SdkFeedGame> sdkFeedGameProvider,
      Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider) {
    // No null checks are made: a null provider is stored as is and only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.contextProvider = contextProvider;
    this.feedRemoteConfigServiceProvider = feedRemoteConfigServiceProvider;
    this.elreRexServiceProvider = elreRexServiceProvider;
    this.baseRewardUseCaseProvider = baseRewardUseCaseProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.optInPopUseCaseProvider = optInPopUseCaseProvider;
    this.solvaLixConfigRepositoryProvider = solvaLixConfigRepositoryProvider;
    this.remoteRetrieveTotalRewardUseCaseProvider = remoteRetrieveTotalRewardUseCaseProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
    this.adIdChangeTrackServiceProvider = adIdChangeTrackServiceProvider;
    this.sdkFeedGameProvider = sdkFeedGameProvider;
    this.getExternalProfileUseCaseProvider = getExternalProfileUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers. The result is the same as calling the constructor.
   */
  public static MembersInjector<SolraTorFragmentViewModelFactory> create(
      Provider<Context> contextProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<ElreRexService> elreRexServiceProvider,
      Provider<BaseRewardUseCase> baseRewardUseCaseProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<OptInPopUseCase> optInPopUseCaseProvider,
      Provider<SolvaLixConfigRepository> solvaLixConfigRepositoryProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider,
      Provider<AdIdChangeTrackService> adIdChangeTrackServiceProvider,
      Provider<SdkFeedGame> sdkFeedGameProvider,
      Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider) {
    // Providers pass straight through in constructor order, with no wrapping or caching added.
    // Whether a dependency is shared or rebuilt on each injection therefore depends entirely on
    // the providers supplied.
    return new SolraTorFragmentViewModelFactory_MembersInjector(contextProvider, feedRemoteConfigServiceProvider, elreRexServiceProvider, baseRewardUseCaseProvider, privacyPolicyManagerProvider, authManagerProvider, feedItemLoaderManagerProvider, optInPopUseCaseProvider, solvaLixConfigRepositoryProvider, remoteRetrieveTotalRewardUseCaseProvider, isRestrictedByFamiliesPolicyUseCaseProvider, adIdChangeTrackServiceProvider, sdkFeedGameProvider, getExternalProfileUseCaseProvider);
  }

  /**
   * Each provider is asked for its value only just before that member is set, in the listed order.
   * If any get() throws, the members before it are already on the instance and those after it stay
   * as they were.
   */
  @Override
  public void injectMembers(SolraTorFragmentViewModelFactory instance) {
    // A null instance fails here with a NullPointerException in injectContext, but only after
    // contextProvider.get() has already run.
    injectContext(instance, contextProvider.get());
    injectFeedRemoteConfigService(instance, feedRemoteConfigServiceProvider.get());
    injectElreRexService(instance, elreRexServiceProvider.get());
    injectBaseRewardUseCase(instance, baseRewardUseCaseProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    injectOptInPopUseCase(instance, optInPopUseCaseProvider.get());
    injectSolvaLixConfigRepository(instance, solvaLixConfigRepositoryProvider.get());
    injectRemoteRetrieveTotalRewardUseCase(instance, remoteRetrieveTotalRewardUseCaseProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
    injectAdIdChangeTrackService(instance, adIdChangeTrackServiceProvider.get());
    // The last two members go through setters, so any logic in setBuzzRoulette and
    // setGetExternalProfileUseCase runs after all twelve field members have been assigned and sees
    // them already set.
    injectSetBuzzRoulette(instance, sdkFeedGameProvider.get());
    injectSetGetExternalProfileUseCase(instance, getExternalProfileUseCaseProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes. Since the assignment is made directly
   * from the same package, the field must not be private, or this class stops compiling.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.context")
  public static void injectContext(SolraTorFragmentViewModelFactory instance, Context context) {
    // Plain assignment: calling it again overwrites the earlier value, and a null argument is
    // stored without complaint.
    instance.context = context;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.feedRemoteConfigService")
  public static void injectFeedRemoteConfigService(SolraTorFragmentViewModelFactory instance,
      FeedRemoteConfigService feedRemoteConfigService) {
    instance.feedRemoteConfigService = feedRemoteConfigService;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.elreRexService")
  public static void injectElreRexService(SolraTorFragmentViewModelFactory instance,
      ElreRexService elreRexService) {
    // Like every annotated helper below, the annotation string repeats the field that the body
    // assigns, so renaming the field means changing both.
    instance.elreRexService = elreRexService;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.baseRewardUseCase")
  public static void injectBaseRewardUseCase(SolraTorFragmentViewModelFactory instance,
      BaseRewardUseCase baseRewardUseCase) {
    instance.baseRewardUseCase = baseRewardUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.privacyPolicyManager")
  public static void injectPrivacyPolicyManager(SolraTorFragmentViewModelFactory instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.authManager")
  public static void injectAuthManager(SolraTorFragmentViewModelFactory instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.feedItemLoaderManager")
  public static void injectFeedItemLoaderManager(SolraTorFragmentViewModelFactory instance,
      FeedItemLoaderManager feedItemLoaderManager) {
    instance.feedItemLoaderManager = feedItemLoaderManager;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.optInPopUseCase")
  public static void injectOptInPopUseCase(SolraTorFragmentViewModelFactory instance,
      OptInPopUseCase optInPopUseCase) {
    instance.optInPopUseCase = optInPopUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.solvaLixConfigRepository")
  public static void injectSolvaLixConfigRepository(SolraTorFragmentViewModelFactory instance,
      SolvaLixConfigRepository solvaLixConfigRepository) {
    instance.solvaLixConfigRepository = solvaLixConfigRepository;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.remoteRetrieveTotalRewardUseCase")
  public static void injectRemoteRetrieveTotalRewardUseCase(
      SolraTorFragmentViewModelFactory instance,
      RemoteRetrieveTotalRewardUseCase remoteRetrieveTotalRewardUseCase) {
    // Only stores the use case object. None of its methods are called during injection, here or
    // anywhere else in this injector.
    instance.remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.isRestrictedByFamiliesPolicyUseCase")
  public static void injectIsRestrictedByFamiliesPolicyUseCase(
      SolraTorFragmentViewModelFactory instance,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory.adIdChangeTrackService")
  public static void injectAdIdChangeTrackService(SolraTorFragmentViewModelFactory instance,
      AdIdChangeTrackService adIdChangeTrackService) {
    // Last of the twelve direct field writes. The members after this point are set through methods
    // rather than fields.
    instance.adIdChangeTrackService = adIdChangeTrackService;
  }

  /**
   * Carries no InjectedFieldSignature annotation because it targets a method, not a field. It
   * hands the SdkFeedGame from sdkFeedGameProvider to setBuzzRoulette, so that setter must stay
   * accessible from this package.
   */
  public static void injectSetBuzzRoulette(SolraTorFragmentViewModelFactory instance,
      SdkFeedGame game) {
    instance.setBuzzRoulette(game);
  }

  /**
   * Also method-based and unannotated, it forwards the GetExternalProfileUseCase to
   * setGetExternalProfileUseCase. This is the only member here whose type comes from the
   * externalprofile packages.
   */
  public static void injectSetGetExternalProfileUseCase(SolraTorFragmentViewModelFactory instance,
      GetExternalProfileUseCase gepuc) {
    // Nothing is checked before the call, so whatever the setter does with a null use case applies
    // here too.
    instance.setGetExternalProfileUseCase(gepuc);
  }
}
