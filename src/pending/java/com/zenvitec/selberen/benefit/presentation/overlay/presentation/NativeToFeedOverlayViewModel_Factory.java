/*
 * Assembles NativeToFeedOverlayViewModel from five dependencies: the overlay use case, a reward
 * use case, an event tracker, a unit id String and the benefit core. get resolves each provider
 * once per call and forwards the values positionally to newInstance, which calls the view model
 * constructor. Each get yields a new view model, so any sharing must come from scoping in the
 * surrounding component.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.presentation;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.bi.NativeEventTracker;
import com.zenvitec.selberen.benefit.presentation.overlay.domain.NativeToFeedOverlayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeToFeedOverlayViewModel_Factory implements Factory<NativeToFeedOverlayViewModel> {
  /**
   * Supplies the overlay use case, which its own generated factory builds from a repository, a
   * time service and a unit id.
   */
  public final Provider<NativeToFeedOverlayUseCase> useCaseProvider;

  public final Provider<BaseRewardUseCase> rewardUseCaseProvider;

  public final Provider<NativeEventTracker> trackerProvider;

  /**
   * The String from this provider becomes the view model's feedUnitId argument.
   */
  public final Provider<String> unitIdProvider;

  /**
   * Supplies the SelbeRenBenefitCore instance, passed last to the constructor.
   */
  public final Provider<SelbeRenBenefitCore> coreProvider;

  public NativeToFeedOverlayViewModel_Factory(Provider<NativeToFeedOverlayUseCase> useCaseProvider,
      Provider<BaseRewardUseCase> rewardUseCaseProvider,
      Provider<NativeEventTracker> trackerProvider, Provider<String> unitIdProvider,
      Provider<SelbeRenBenefitCore> coreProvider) {
    this.useCaseProvider = useCaseProvider;
    this.rewardUseCaseProvider = rewardUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.unitIdProvider = unitIdProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public NativeToFeedOverlayViewModel get() {
    // Argument order must match newInstance: use case, reward use case, tracker, unit id, core.
    // Swapping the two String-free providers would not compile, but this is the only String
    // argument.
    return newInstance(useCaseProvider.get(), rewardUseCaseProvider.get(), trackerProvider.get(), unitIdProvider.get(), coreProvider.get());
  }

  public static NativeToFeedOverlayViewModel_Factory create(
      Provider<NativeToFeedOverlayUseCase> useCaseProvider,
      Provider<BaseRewardUseCase> rewardUseCaseProvider,
      Provider<NativeEventTracker> trackerProvider, Provider<String> unitIdProvider,
      Provider<SelbeRenBenefitCore> coreProvider) {
    return new NativeToFeedOverlayViewModel_Factory(useCaseProvider, rewardUseCaseProvider, trackerProvider, unitIdProvider, coreProvider);
  }

  public static NativeToFeedOverlayViewModel newInstance(NativeToFeedOverlayUseCase useCase,
      BaseRewardUseCase rewardUseCase, NativeEventTracker tracker, String feedUnitId,
      SelbeRenBenefitCore core) {
    return new NativeToFeedOverlayViewModel(useCase, rewardUseCase, tracker, feedUnitId, core);
  }
}
