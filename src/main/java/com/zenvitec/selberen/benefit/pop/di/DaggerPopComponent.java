/*
 * Builds the pop feature's object graph from the values given to Factory.create, which null-checks
 * them and passes them on to the constructor. Most values are kept as plain fields. Four are also
 * wrapped in InstanceFactory providers so the Potto subcomponent can wire its provider chains on
 * them. Accessors such as showPopUseCase and preloadAndShowPopUseCase construct new objects on
 * every call and ask PopModule again for the data store and remote config each time.
 * PottoComponentFactory and PottoComponentImpl keep a reference to this component and use its
 * providers and tracker to inject PottoFragment.
 */
package com.zenvitec.selberen.benefit.pop.di;

import android.content.Context;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig;
import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.pop.SelbeRenPop;
import com.zenvitec.selberen.benefit.pop.SelbeRenPop_Factory;
import com.zenvitec.selberen.benefit.pop.PopConfig;
import com.zenvitec.selberen.benefit.pop.PopContentActivity;
import com.zenvitec.selberen.benefit.pop.PopContentActivity_MembersInjector;
import com.zenvitec.selberen.benefit.pop.application.PreloadAndShowPopUseCase;
import com.zenvitec.selberen.benefit.pop.application.ShowPopUseCase;
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilderImpl;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;
import com.zenvitec.selberen.benefit.pop.optin.SelbeRenPopOptInManager;
import com.zenvitec.selberen.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.selberen.benefit.pop.policy.PopIntervalPolicy;
import com.zenvitec.selberen.benefit.pop.potto.PottoFragment;
import com.zenvitec.selberen.benefit.pop.potto.PottoFragment_MembersInjector;
import com.zenvitec.selberen.benefit.pop.potto.PottoStateUseCase;
import com.zenvitec.selberen.benefit.pop.potto.PottoStateUseCase_Factory;
import com.zenvitec.selberen.benefit.pop.potto.PottoViewModel;
import com.zenvitec.selberen.benefit.pop.potto.PottoViewModel_Factory;
import com.zenvitec.selberen.benefit.pop.potto.di.PottoComponent;
import com.zenvitec.selberen.benefit.pop.potto.di.PottoModule_ProvideLotteryRetrofitFactory;
import com.zenvitec.selberen.benefit.pop.potto.di.PottoModule_ProvidePottoAdLoaderFactory;
import com.zenvitec.selberen.benefit.pop.potto.di.PottoModule_ProvidePottoConfigFactory;
import com.zenvitec.selberen.benefit.pop.potto.model.PottoMapper_Factory;
import com.zenvitec.selberen.benefit.pop.presentation.DefaultPopHeaderViewAdapter;
import com.zenvitec.selberen.benefit.pop.presentation.DefaultPopHeaderViewAdapter_MembersInjector;
import com.zenvitec.selberen.benefit.pop.preview.data.repository.CustomPreviewMessageRepositoryImpl;
import com.zenvitec.selberen.benefit.pop.preview.data.source.local.CustomPreviewMessageConfigLocalDataSource;
import com.zenvitec.selberen.benefit.pop.preview.data.source.local.CustomPreviewMessageStateLocalDataSource;
import com.zenvitec.selberen.benefit.pop.preview.data.source.remote.CustomPreviewMessageConfigRemoteDataSource;
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler;
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;
import com.zenvitec.dagger.base.ViewModelFactory;
import com.zenvitec.lottery.LotteryUseCase_Factory;
import com.zenvitec.lottery.data.LotteryMapper_Factory;
import com.zenvitec.lottery.data.LotteryRemoteDataSource_Factory;
import com.zenvitec.lottery.data.LotteryRepositoryImpl_Factory;
import com.zenvitec.lottery.di.LotteryModule_ProvideLotteryServiceApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPopComponent implements PopComponent {
  public final PopConfig popConfig;

  public final PopModule popModule;

  public final Context context;

  public final String popUnitId;

  public final String appId;

  public final IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

  public final SdkFeedGame feedGame;

  public final FeedHandler feedHandler;

  public final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase;

  public final PrivacyPolicyUiUseCase privacyPolicyUiUseCase;

  public final Retrofit retrofit;

  // Self-reference handed to each PottoComponentFactory, so subcomponents can reach this
  // component's providers and popEventTracker().
  public final DaggerPopComponent popComponent = this;

  // Provider wrappers around constructor arguments; each get() returns the exact instance passed
  // in.
  public final dagger.internal.Factory<String> popUnitIdProvider;

  public final dagger.internal.Factory<SelbeRenBenefitBaseConfig> configProvider;

  public final dagger.internal.Factory<Context> contextProvider;

  public final dagger.internal.Factory<String> appIdProvider;

  // Built once per component over a DataStore provider. In this code only PottoComponentImpl uses
  // it, to build PottoViewModel.
  public final PottoStateUseCase_Factory pottoStateUseCaseProvider;

  // Parameter order differs from Factory.create. configParam is not stored as a field; it is kept
  // only inside configProvider.
  public DaggerPopComponent(PopModule popModuleParam, Context contextParam, String popUnitIdParam,
      String appIdParam, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCaseParam,
      PopConfig popConfigParam, SelbeRenBenefitBaseConfig configParam,
      PrivacyPolicyGrantUseCase privacyPolicyGrantUseCaseParam,
      PrivacyPolicyUiUseCase privacyPolicyUiUseCaseParam, FeedHandler feedHandlerParam,
      Retrofit retrofitParam, SdkFeedGame feedGameParam) {
    this.popConfig = popConfigParam;
    this.popModule = popModuleParam;
    this.context = contextParam;
    this.appId = appIdParam;
    this.popUnitId = popUnitIdParam;
    this.feedGame = feedGameParam;
    this.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCaseParam;
    this.feedHandler = feedHandlerParam;
    this.privacyPolicyGrantUseCase = privacyPolicyGrantUseCaseParam;
    this.privacyPolicyUiUseCase = privacyPolicyUiUseCaseParam;
    this.retrofit = retrofitParam;
    // These wrappers must be assigned before pottoStateUseCaseProvider, which reads
    // contextProvider and appIdProvider. They must also exist before any PottoComponentImpl is
    // built over this component.
    this.popUnitIdProvider = InstanceFactory.create(popUnitIdParam);
    this.configProvider = InstanceFactory.create(configParam);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.appIdProvider = InstanceFactory.create(appIdParam);
    // Wired to the same context and appId that dataStore() passes, so both paths call
    // PopModule.provideDataStore with identical arguments.
    this.pottoStateUseCaseProvider = PottoStateUseCase_Factory.create(PopModule_ProvideDataStoreFactory.create(popModuleParam, contextProvider, appIdProvider));
  }

  // Entry point: callers obtain a Factory and call create with every dependency.
  public static PopComponent.Factory factory() {
    return new Factory();
  }

  // Calls the module on every invocation; whether repeated calls share one store is up to
  // PopModule.provideDataStore.
  public final DataStore dataStore() {
    return PopModule_ProvideDataStoreFactory.provideDataStore(popModule, context, appId);
  }

  // Each call makes a new tracker bound to popUnitId with its own attribute map builder, so
  // callers never share a tracker instance.
  public final PopEventTracker popEventTracker() {
    return new PopEventTracker(popUnitId, new AttributeMapBuilderImpl());
  }

  @Override
  public SelbeRenPop selbeRenPop() {
    // The SelbeRenPop returned here already holds its dependencies; inject(SelbeRenPop) below has
    // nothing left to set.
    return SelbeRenPop_Factory.newInstance(context, popOptInManager(), popConfig, popEventTracker(), isRestrictedByFamiliesPolicyUseCase);
  }

  @Override
  public void inject(PopContentActivity activity) {
    injectPopContentActivity(activity);
  }

  @Override
  public void inject(DefaultPopHeaderViewAdapter headerViewAdapter) {
    injectDefaultPopHeaderViewAdapter(headerViewAdapter);
  }

  // Intentionally empty: no member injection is declared for SelbeRenPop.
  @Override
  public void inject(SelbeRenPop selbeRenPop) {
  }

  @Override
  public PottoComponent.Factory pottoComponent() {
    // Passes this component so that every subcomponent created reads the parent's providers.
    return new PottoComponentFactory(popComponent);
  }

  @Override
  public PopConfig popConfig() {
    return popConfig;
  }

  @Override
  public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase() {
    return isRestrictedByFamiliesPolicyUseCase;
  }

  @Override
  public SelbeRenPopOptInManager popOptInManager() {
    // Returns a new opt-in manager on each call, built over a fresh dataStore() lookup.
    return new SelbeRenPopOptInManager(dataStore());
  }

  @Override
  public CustomPreviewMessageUseCase customPreviewMessageUseCase() {
    // Assembles the preview-message chain. A remote source uses an HTTP client built from the
    // stored retrofit, two local sources each get their own dataStore() call, and the module
    // supplies the remote config.
    return new CustomPreviewMessageUseCase(popUnitId, new CustomPreviewMessageRepositoryImpl(new CustomPreviewMessageConfigRemoteDataSource(PopModule_ProvideCustomPreviewMessageHttpClientFactory.provideCustomPreviewMessageHttpClient(popModule, retrofit)), new CustomPreviewMessageStateLocalDataSource(dataStore()), new CustomPreviewMessageConfigLocalDataSource(dataStore()), PopModule_ProvidePopRemoteConfigFactory.providePopRemoteConfig(popModule)));
  }

  @Override
  public FeedHandler feedHandler() {
    return feedHandler;
  }

  @Override
  public ShowPopUseCase showPopUseCase() {
    // Builds a new use case per call. dataStore() is requested twice here and twice more inside
    // customPreviewMessageUseCase(). PopIntervalPolicy reads the same module remote config as the
    // preview chain.
    return new ShowPopUseCase(context, popUnitId, feedHandler, dataStore(), popConfig, customPreviewMessageUseCase(), new PopIntervalPolicy(dataStore(), PopModule_ProvidePopRemoteConfigFactory.providePopRemoteConfig(popModule), popConfig), privacyPolicyManager(), isRestrictedByFamiliesPolicyUseCase);
  }

  @Override
  public PreloadAndShowPopUseCase preloadAndShowPopUseCase() {
    // Shares the component's single feedHandler but gets its own ShowPopUseCase, tracker and
    // opt-in manager.
    return new PreloadAndShowPopUseCase(feedHandler, showPopUseCase(), popEventTracker(), popOptInManager());
  }

  @Override
  public PrivacyPolicyManager privacyPolicyManager() {
    return new PrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
  }

  // Sets each injectable member of the activity. A new PottoStateUseCase is built on every
  // injection, and OverlayPermissionUseCase receives a tracker separate from the one injected into
  // the activity itself.
  private PopContentActivity injectPopContentActivity(PopContentActivity instance) {
    PopContentActivity_MembersInjector.injectPopConfig(instance, popConfig);
    PopContentActivity_MembersInjector.injectPottoStateUseCase(instance, new PottoStateUseCase(dataStore()));
    PopContentActivity_MembersInjector.injectPopEventTracker(instance, popEventTracker());
    PopContentActivity_MembersInjector.injectPopUnitId(instance, popUnitId);
    PopContentActivity_MembersInjector.injectOverlayPermissionUseCase(instance, new OverlayPermissionUseCase(popEventTracker()));
    PopContentActivity_MembersInjector.injectBuzzRoulette(instance, feedGame);
    PopContentActivity_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCase);
    return instance;
  }

  private DefaultPopHeaderViewAdapter injectDefaultPopHeaderViewAdapter(
      DefaultPopHeaderViewAdapter instance) {
    // Both members are set on every call; the remote config is fetched from the module again
    // rather than reused.
    DefaultPopHeaderViewAdapter_MembersInjector.injectPopConfig(instance, popConfig);
    DefaultPopHeaderViewAdapter_MembersInjector.injectPopRemoteConfig(instance, PopModule_ProvidePopRemoteConfigFactory.providePopRemoteConfig(popModule));
    return instance;
  }

  // Every argument passes through Preconditions.checkNotNull, which throws NullPointerException on
  // null, before any object is built.
  public static final class Factory implements PopComponent.Factory {
    @Override
    public PopComponent create(Context context, String popUnitId, String appId, AuthManager authManager,
        IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, PopConfig popConfig,     SelbeRenBenefitBaseConfig config, PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, FeedConfig feedConfig,      FeedHandler feedHandler, Retrofit retrofit, SdkFeedGame feedGame) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(popUnitId);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(authManager);
      Preconditions.checkNotNull(isRestrictedByFamiliesPolicyUseCase);
      Preconditions.checkNotNull(popConfig);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(privacyPolicyGrantUseCase);
      Preconditions.checkNotNull(privacyPolicyUiUseCase);
      Preconditions.checkNotNull(feedConfig);
      Preconditions.checkNotNull(feedHandler);
      Preconditions.checkNotNull(retrofit);
      Preconditions.checkNotNull(feedGame);
      // A new PopModule is created for each component.
      return new DaggerPopComponent(new PopModule(), context, popUnitId, appId, isRestrictedByFamiliesPolicyUseCase, popConfig, config, privacyPolicyGrantUseCase, privacyPolicyUiUseCase, feedHandler, retrofit, feedGame);
    }
  }

  // Holds the parent so that each create() returns a new PottoComponentImpl over it.
  public static final class PottoComponentFactory implements PottoComponent.Factory {
    public final DaggerPopComponent popComponent;

    public PottoComponentFactory(DaggerPopComponent popComponent) {
      this.popComponent = popComponent;
    }

    @Override
    public PottoComponent create() {
      return new PottoComponentImpl(popComponent);
    }
  }

  // Wires the Potto provider chain once per instance on top of the parent's popUnitId, config,
  // context and Potto state providers.
  public static final class PottoComponentImpl implements PottoComponent {
    public final PottoModule_ProvidePottoConfigFactory providePottoConfigProvider;

    public final LotteryUseCase_Factory lotteryUseCaseProvider;

    public final PottoMapper_Factory pottoMapperProvider;

    public final PottoViewModel_Factory pottoViewModelProvider;

    public final DaggerPopComponent popComponent;

    public PottoComponentImpl(DaggerPopComponent popComponent) {
      this.popComponent = popComponent;

      // One PottoConfig provider feeds both the view model and the ad loader factory, so both
      // derive from the same popUnitId and config.
      this.providePottoConfigProvider = PottoModule_ProvidePottoConfigFactory.create(popComponent.popUnitIdProvider, popComponent.configProvider);
      // Lottery chain, from the inside out: a Retrofit built from the context feeds the service
      // API, then the remote data source with a mapper, then the repository and the use case. The
      // raw Provider casts bridge the factory types.
      this.lotteryUseCaseProvider = LotteryUseCase_Factory.create((Provider) LotteryRepositoryImpl_Factory.create((Provider) LotteryRemoteDataSource_Factory.create(LotteryModule_ProvideLotteryServiceApiFactory.create(PottoModule_ProvideLotteryRetrofitFactory.create(popComponent.contextProvider)), LotteryMapper_Factory.create())));
      this.pottoMapperProvider = PottoMapper_Factory.create(popComponent.contextProvider);
      // Arguments must follow PottoViewModel_Factory.create's order: config, lottery use case,
      // Potto state, mapper, ad loader, popUnitId.
      this.pottoViewModelProvider = PottoViewModel_Factory.create(providePottoConfigProvider, lotteryUseCaseProvider, popComponent.pottoStateUseCaseProvider, pottoMapperProvider, PottoModule_ProvidePottoAdLoaderFactory.create(providePottoConfigProvider), popComponent.popUnitIdProvider);
    }

    @Override
    public void inject(PottoFragment pottoFragment) {
      injectPottoFragment(pottoFragment);
    }

    /**
     * Sets the fragment's tracker and a new ViewModelFactory on each injection.
     */
    private PottoFragment injectPottoFragment(PottoFragment instance) {
      PottoFragment_MembersInjector.injectPopEventTracker(instance, popComponent.popEventTracker());
      PottoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryViewModelFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactoryViewModelFactory() {
      // The map holds a single entry, keyed by PottoViewModel.class and backed by
      // pottoViewModelProvider.
      return new ViewModelFactory(Collections.singletonMap(PottoViewModel.class, (Provider) pottoViewModelProvider));
    }
  }
}
