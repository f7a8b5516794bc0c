/*
 * Supplies an IsRestrictedByFamiliesPolicyUseCase that the module builds from a
 * SelbeRenBenefitCore. get() reads the core from an injected provider, and the static method hands
 * it to the module singleton and rejects a null result.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory implements Factory<IsRestrictedByFamiliesPolicyUseCase> {
  /**
   * Read on every get() call. The factory never keeps a reference to the core itself.
   */
  public final Provider<SelbeRenBenefitCore> coreProvider;

  public SelbeRenBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(
      Provider<SelbeRenBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public IsRestrictedByFamiliesPolicyUseCase get() {
    return providesIsRestrictedByFamiliesPolicyUseCase(coreProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory create(
      Provider<SelbeRenBenefitCore> coreProvider) {
    // Creates a new factory for each provider, unlike the stateless factories, which share one
    // instance.
    return new SelbeRenBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(coreProvider);
  }

  public static IsRestrictedByFamiliesPolicyUseCase providesIsRestrictedByFamiliesPolicyUseCase(
      SelbeRenBenefitCore core) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesIsRestrictedByFamiliesPolicyUseCase(core));
  }
}
