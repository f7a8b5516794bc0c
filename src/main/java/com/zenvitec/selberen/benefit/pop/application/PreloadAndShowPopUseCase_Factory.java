/*
 * Dagger factory that builds PreloadAndShowPopUseCase from four providers: feed handler, show use
 * case, event tracker and opt-in manager. The graph calls create once with the providers, and each
 * get call resolves them and passes the results to newInstance. newInstance is also usable without
 * providers when the four dependencies are already at hand.
 */
package com.zenvitec.selberen.benefit.pop.application;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;
import com.zenvitec.selberen.benefit.pop.optin.SelbeRenPopOptInManager;
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PreloadAndShowPopUseCase_Factory implements Factory<PreloadAndShowPopUseCase> {
  public final Provider<FeedHandler> feedHandlerProvider;

  public final Provider<ShowPopUseCase> showPopUseCaseProvider;

  public final Provider<PopEventTracker> popEventTrackerProvider;

  public final Provider<SelbeRenPopOptInManager> optInManagerProvider;

  public PreloadAndShowPopUseCase_Factory(Provider<FeedHandler> feedHandlerProvider,
      Provider<ShowPopUseCase> showPopUseCaseProvider,
      Provider<PopEventTracker> popEventTrackerProvider,
      Provider<SelbeRenPopOptInManager> optInManagerProvider) {
    this.feedHandlerProvider = feedHandlerProvider;
    this.showPopUseCaseProvider = showPopUseCaseProvider;
    this.popEventTrackerProvider = popEventTrackerProvider;
    this.optInManagerProvider = optInManagerProvider;
  }

  @Override
  public PreloadAndShowPopUseCase get() {
    // Each call resolves every provider again and constructs a new use case; this factory caches
    // nothing, so any sharing depends on the providers' own scoping.
    return newInstance(feedHandlerProvider.get(), showPopUseCaseProvider.get(), popEventTrackerProvider.get(), optInManagerProvider.get());
  }

  public static PreloadAndShowPopUseCase_Factory create(
      Provider<FeedHandler> feedHandlerProvider, Provider<ShowPopUseCase> showPopUseCaseProvider,
      Provider<PopEventTracker> popEventTrackerProvider,
      Provider<SelbeRenPopOptInManager> optInManagerProvider) {
    // Only stores the providers; none is resolved until get is called.
    return new PreloadAndShowPopUseCase_Factory(feedHandlerProvider, showPopUseCaseProvider, popEventTrackerProvider, optInManagerProvider);
  }

  public static PreloadAndShowPopUseCase newInstance(FeedHandler feedHandler,
      ShowPopUseCase showPopUseCase, PopEventTracker popEventTracker,
      SelbeRenPopOptInManager optInManager) {
    // Argument order must match the PreloadAndShowPopUseCase constructor: feed handler, show use
    // case, event tracker, opt-in manager.
    return new PreloadAndShowPopUseCase(feedHandler, showPopUseCase, popEventTracker, optInManager);
  }
}
