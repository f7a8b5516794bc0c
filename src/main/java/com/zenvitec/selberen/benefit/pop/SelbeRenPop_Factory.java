/*
 * Builds SelbeRenPop for Dagger: get pulls one value from each of the five providers and hands
 * them to newInstance, which calls the constructor in the order context, opt-in manager, config,
 * event tracker, policy use case.
 */
package com.zenvitec.selberen.benefit.pop;

import android.content.Context;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;
import com.zenvitec.selberen.benefit.pop.optin.SelbeRenPopOptInManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a new SelbeRenPop from five providers. It does no caching of its own;
 * any scoping is handled by the component that uses it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelbeRenPop_Factory implements Factory<SelbeRenPop> {
  public final Provider<Context> contextProvider;

  public final Provider<SelbeRenPopOptInManager> optInManagerProvider;

  public final Provider<PopConfig> configProvider;

  public final Provider<PopEventTracker> eventTrackerProvider;

  public final Provider<IsRestrictedByFamiliesPolicyUseCase> restrictedByFamiliesPolicyUseCaseProvider;

  public SelbeRenPop_Factory(Provider<Context> contextProvider,
      Provider<SelbeRenPopOptInManager> optInManagerProvider, Provider<PopConfig> configProvider,
      Provider<PopEventTracker> eventTrackerProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> restrictedByFamiliesPolicyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.optInManagerProvider = optInManagerProvider;
    this.configProvider = configProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.restrictedByFamiliesPolicyUseCaseProvider = restrictedByFamiliesPolicyUseCaseProvider;
  }

  @Override
  public SelbeRenPop get() {
    // Each call asks every provider again, so whether dependencies are shared between instances
    // depends on how those providers are scoped.
    return newInstance(contextProvider.get(), optInManagerProvider.get(), configProvider.get(), eventTrackerProvider.get(), restrictedByFamiliesPolicyUseCaseProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get is called.
  public static SelbeRenPop_Factory create(Provider<Context> contextProvider,
      Provider<SelbeRenPopOptInManager> optInManagerProvider, Provider<PopConfig> configProvider,
      Provider<PopEventTracker> eventTrackerProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> restrictedByFamiliesPolicyUseCaseProvider) {
    return new SelbeRenPop_Factory(contextProvider, optInManagerProvider, configProvider, eventTrackerProvider, restrictedByFamiliesPolicyUseCaseProvider);
  }

  // Constructs directly from already resolved values, with no provider involved.
  public static SelbeRenPop newInstance(Context context, SelbeRenPopOptInManager optInManager,
      PopConfig config, PopEventTracker eventTracker,
      IsRestrictedByFamiliesPolicyUseCase restrictedByFamiliesPolicyUseCase) {
    return new SelbeRenPop(context, optInManager, config, eventTracker, restrictedByFamiliesPolicyUseCase);
  }
}
