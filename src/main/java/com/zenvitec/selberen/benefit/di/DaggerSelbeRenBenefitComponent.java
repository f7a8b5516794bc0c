package com.zenvitec.selberen.benefit.di;

import android.content.Context;

import com.zenvitec.lib.errortracker.BuzzErrorTracker;
import com.zenvitec.selberen.benefit.SelbeRenBenefit;
import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig;
import com.zenvitec.selberen.benefit.SelbeRenBenefit_MembersInjector;
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.core.ad.data.repository.PriorityContentRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit_Factory;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase_Factory;
import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.core.network.PriorityContentApi;
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.selberen.benefit.core.unit.UnitManager;
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService;
import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService_MembersInjector;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.presentation.di.NativeComponent;
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.selberen.benefit.presentation.interstitial.SelbeRenInterstitial;
import com.zenvitec.selberen.benefit.presentation.interstitial.SelbeRenInterstitial_MembersInjector;
import com.zenvitec.selberen.benefit.presentation.interstitial.di.InterstitialComponent;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;
import com.zenvitec.selberen.benefit.presentation.media.TickerView_MembersInjector;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdTickerManager_Factory;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView_MembersInjector;
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelbeRenBenefitComponent {
  private DaggerSelbeRenBenefitComponent() {
  }

  public static SelbeRenBenefitComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SelbeRenBenefitComponent.Factory {
    @Override
    public SelbeRenBenefitComponent create(Context context, String appId,
        SelbeRenBenefitConfig config) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(config);
      return new SelbeRenBenefitComponentImpl(context, appId, config);
    }
  }

  // One graph per SDK setup. The retrofit and base component providers are scoped, so the base
  // component is built once, on first use, and shared by every binding read from it.
  public static final class SelbeRenBenefitComponentImpl implements SelbeRenBenefitComponent {
    public final Context context;

    public final String appId;

    public final SelbeRenBenefitConfig config;

    public final SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl = this;

    public Provider<Context> contextProvider;

    public Provider<String> appIdProvider;

    public Provider<SelbeRenBenefitConfig> configProvider;

    public Provider<Retrofit> provideRetrofitProvider;

    public Provider<SelbeRenBenefitBaseComponent> provideBaseComponentProvider;

    public Provider<SelbeRenBenefitCore> provideCoreProvider;

    public Provider<AuthManager> providesAuthManagerProvider;

    public Provider<PrivacyPolicyManager> providesPrivacyPolicyManagerProvider;

    public Provider<DataStore> provideDataStoreProvider;

    public Provider<SelbeRenNavigator> provideFeedNavigatorProvider;

    public Provider<PriorityContentApi> providePriorityContentHttpClientProvider;

    public Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider;

    public SelbeRenBenefitComponentImpl(Context contextParam, String appIdParam,
        SelbeRenBenefitConfig configParam) {
      this.context = contextParam;
      this.appId = appIdParam;
      this.config = configParam;
      initialize(contextParam, appIdParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final String appIdParam,
        final SelbeRenBenefitConfig configParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      this.appIdProvider = InstanceFactory.create(appIdParam);
      this.configProvider = InstanceFactory.create(configParam);
      this.provideRetrofitProvider = DoubleCheck.provider(SelbeRenBenefitModule_ProvideRetrofitFactory.create());
      this.provideBaseComponentProvider = DoubleCheck.provider(SelbeRenBenefitModule_ProvideBaseComponentFactory.create(contextProvider, appIdProvider, configProvider, provideRetrofitProvider));
      this.provideCoreProvider = SelbeRenBenefitModule_ProvideCoreFactory.create();
      this.providesAuthManagerProvider = SelbeRenBenefitModule_ProvidesAuthManagerFactory.create(provideCoreProvider);
      this.providesPrivacyPolicyManagerProvider = SelbeRenBenefitModule_ProvidesPrivacyPolicyManagerFactory.create(provideBaseComponentProvider);
      this.provideDataStoreProvider = SelbeRenBenefitModule_ProvideDataStoreFactory.create(contextProvider, appIdProvider);
      this.provideFeedNavigatorProvider = SelbeRenBenefitModule_ProvideFeedNavigatorFactory.create(configProvider);
      this.providePriorityContentHttpClientProvider = SelbeRenBenefitModule_ProvidePriorityContentHttpClientFactory.create(provideRetrofitProvider);
      this.requestPriorityContentUseCaseProvider = RequestPriorityContentUseCase_Factory.create((Provider) PriorityContentRepositoryImpl_Factory.create((Provider) PriorityContentDataSourceRetrofit_Factory.create(providePriorityContentHttpClientProvider)));
    }

    // The base component is built before anything reads the core, since the core lives in
    // SelbeRenBenefitBase, which building the base component fills.
    private SelbeRenBenefitBaseComponent baseComponent() {
      return provideBaseComponentProvider.get();
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public String getAppId() {
      return appId;
    }

    @Override
    public SelbeRenBenefitConfig getSelbeRenBenefitConfig() {
      return config;
    }

    @Override
    public Retrofit getRetrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public UnitManager getUnitManager() {
      return SelbeRenBenefitModule_ProvidesUnitManagerFactory.providesUnitManager(baseComponent());
    }

    @Override
    public PrivacyPolicyGrantUseCase getPrivacyPolicyGrantUseCase() {
      return SelbeRenBenefitModule_ProvidesPrivacyPolicyGrantUseCaseFactory.providesPrivacyPolicyGrantUseCase(providesPrivacyPolicyManagerProvider.get());
    }

    @Override
    public PrivacyPolicyUiUseCase getPrivacyPolicyUiUseCase() {
      return SelbeRenBenefitModule_ProvidesPrivacyPolicyUiUseCaseFactory.providesPrivacyPolicyUiUseCase(providesPrivacyPolicyManagerProvider.get());
    }

    @Override
    public OptInAndShowCommand getOptInAndShowPopCommand() {
      return SelbeRenBenefitModule_ProvideOptInAndShowPopCommandFactory.provideOptInAndShowPopCommand(config, provideDataStoreProvider.get(), context);
    }

    @Override
    public AuthManager getAuthManager() {
      baseComponent();
      return providesAuthManagerProvider.get();
    }

    @Override
    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase() {
      baseComponent();
      return SelbeRenBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory.providesIsRestrictedByFamiliesPolicyUseCase(provideCoreProvider.get());
    }

    @Override
    public BaseRewardUseCase getBaseRewardUseCase() {
      return SelbeRenBenefitModule_ProvidesBaseRewardUseCaseFactory.providesBaseRewardUseCase(baseComponent());
    }

    @Override
    public GetExternalProfileUseCase getGetExternalProfileUseCase() {
      return SelbeRenBenefitModule_ProvidesGetExternalProfileUseCaseFactory.providesGetExternalProfileUseCase(baseComponent());
    }

    @Override
    public SdkFeedGame getBuzzRoulette() {
      return SelbeRenBenefitModule_ProvidesBuzzRouletteFactory.providesBuzzRoulette();
    }

    @Override
    public DataStore getDataStore() {
      return provideDataStoreProvider.get();
    }

    @Override
    public InterstitialComponent.Factory getInterstitialComponentFactory() {
      return new InterstitialComponentFactory(selbeRenBenefitComponentImpl);
    }

    @Override
    public NativeComponent.Factory getNativeComponentFactory() {
      return new NativeComponentFactory(selbeRenBenefitComponentImpl);
    }

    @Override
    public void inject(SelbeRenBenefit selbeRenBenefit) {
      // Building the base component first fills SelbeRenBenefitBase, which the injected
      // remote-config service reads.
      baseComponent();
      SelbeRenBenefit_MembersInjector.create(
          SelbeRenBenefitModule_ProvideBuzzErrorTrackerFactory.create(contextProvider),
          providesPrivacyPolicyManagerProvider,
          SelbeRenBenefitModule_ProvidesGetExternalProfileUseCaseFactory.create(provideBaseComponentProvider),
          SelbeRenBenefitRemoteConfigService_Factory.create()).injectMembers(selbeRenBenefit);
    }
  }

  public static final class InterstitialComponentFactory implements InterstitialComponent.Factory {
    public final SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl;

    public InterstitialComponentFactory(SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl) {
      this.selbeRenBenefitComponentImpl = selbeRenBenefitComponentImpl;
    }

    @Override
    public InterstitialComponent create(String unitId) {
      Preconditions.checkNotNull(unitId);
      return new InterstitialComponentImpl(selbeRenBenefitComponentImpl, unitId);
    }
  }

  public static final class InterstitialComponentImpl implements InterstitialComponent {
    public final String unitId;

    public final SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl;

    public InterstitialComponentImpl(SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl,
        String unitIdParam) {
      this.selbeRenBenefitComponentImpl = selbeRenBenefitComponentImpl;
      this.unitId = unitIdParam;
    }

    @Override
    public void inject(SelbeRenInterstitial selbeRenInterstitial) {
      SelbeRenInterstitial_MembersInjector.create(selbeRenBenefitComponentImpl.provideFeedNavigatorProvider).injectMembers(selbeRenInterstitial);
    }
  }

  public static final class NativeComponentFactory implements NativeComponent.Factory {
    public final SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl;

    public NativeComponentFactory(SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl) {
      this.selbeRenBenefitComponentImpl = selbeRenBenefitComponentImpl;
    }

    @Override
    public NativeComponent create(String unitId) {
      Preconditions.checkNotNull(unitId);
      return new NativeComponentImpl(selbeRenBenefitComponentImpl, unitId);
    }
  }

  public static final class NativeComponentImpl implements NativeComponent {
    public final String unitId;

    public final SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl;

    public NativeComponentImpl(SelbeRenBenefitComponentImpl selbeRenBenefitComponentImpl,
        String unitIdParam) {
      this.selbeRenBenefitComponentImpl = selbeRenBenefitComponentImpl;
      this.unitId = unitIdParam;
    }

    @Override
    public void inject(AlmeLinService almeLinService) {
      AlmeLinService_MembersInjector.create(selbeRenBenefitComponentImpl.requestPriorityContentUseCaseProvider, selbeRenBenefitComponentImpl.provideDataStoreProvider).injectMembers(almeLinService);
    }

    @Override
    public void inject(TickerView tickerView) {
      TickerView_MembersInjector.create(NativeAdTickerManager_Factory.create()).injectMembers(tickerView);
    }

    @Override
    public void inject(NativeAdView nativeAdView) {
      NativeAdView_MembersInjector.create(selbeRenBenefitComponentImpl.provideFeedNavigatorProvider).injectMembers(nativeAdView);
    }
  }
}
