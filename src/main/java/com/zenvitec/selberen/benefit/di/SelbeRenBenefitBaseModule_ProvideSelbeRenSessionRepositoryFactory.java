/*
 * Supplies SelbeRenSessionRepository from a SelbeRenBenefitCore. get resolves the core through the
 * stored provider and forwards it to the module singleton's provideSelbeRenSessionRepository,
 * whose result must not be null.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory implements Factory<SelbeRenSessionRepository> {
  /**
   * The core sits behind a provider, so building this factory does not create or fetch a
   * SelbeRenBenefitCore.
   */
  public final Provider<SelbeRenBenefitCore> coreProvider;

  public SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory(
      Provider<SelbeRenBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public SelbeRenSessionRepository get() {
    // Each get asks the provider for the core again, and this factory caches no repository.
    return provideSelbeRenSessionRepository(coreProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory create(
      Provider<SelbeRenBenefitCore> coreProvider) {
    return new SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory(coreProvider);
  }

  public static SelbeRenSessionRepository provideSelbeRenSessionRepository(SelbeRenBenefitCore core) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the module's repository unchanged.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideSelbeRenSessionRepository(core));
  }
}
