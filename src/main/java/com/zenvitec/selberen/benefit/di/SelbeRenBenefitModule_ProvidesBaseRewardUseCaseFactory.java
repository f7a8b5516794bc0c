/*
 * Derives a BaseRewardUseCase from a SelbeRenBenefitBaseComponent via
 * SelbeRenBenefitModule.INSTANCE.providesBaseRewardUseCase. The use case is therefore taken from a
 * component of the type that the ProvideBaseComponent factory in this package builds.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesBaseRewardUseCaseFactory implements Factory<BaseRewardUseCase> {
  /**
   * Source of the component; it is read only inside get().
   */
  public final Provider<SelbeRenBenefitBaseComponent> componentProvider;

  public SelbeRenBenefitModule_ProvidesBaseRewardUseCaseFactory(
      Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public BaseRewardUseCase get() {
    // Each get() reads componentProvider again; this class keeps neither the component nor the use
    // case.
    return providesBaseRewardUseCase(componentProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesBaseRewardUseCaseFactory create(
      Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    return new SelbeRenBenefitModule_ProvidesBaseRewardUseCaseFactory(componentProvider);
  }

  public static BaseRewardUseCase providesBaseRewardUseCase(
      SelbeRenBenefitBaseComponent component) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesBaseRewardUseCase(component));
  }
}
