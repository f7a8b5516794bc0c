/*
 * Builds a GetExternalProfileUseCase from a SelbeRenBenefitBaseComponent. Each get() call pulls
 * the component from its provider, passes it to the module method and checks the result for null.
 * The component is fetched lazily, so nothing is resolved until get() runs.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesGetExternalProfileUseCaseFactory implements Factory<GetExternalProfileUseCase> {
  public final Provider<SelbeRenBenefitBaseComponent> componentProvider;

  public SelbeRenBenefitModule_ProvidesGetExternalProfileUseCaseFactory(
      Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GetExternalProfileUseCase get() {
    // Resolves the component again on each call, so any caching depends on the provider passed to
    // create().
    return providesGetExternalProfileUseCase(componentProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesGetExternalProfileUseCaseFactory create(
      Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    return new SelbeRenBenefitModule_ProvidesGetExternalProfileUseCaseFactory(componentProvider);
  }

  public static GetExternalProfileUseCase providesGetExternalProfileUseCase(
      SelbeRenBenefitBaseComponent component) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesGetExternalProfileUseCase(component));
  }
}
