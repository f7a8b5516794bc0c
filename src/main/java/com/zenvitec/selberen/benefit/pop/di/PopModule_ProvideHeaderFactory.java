/*
 * Supplies a String-to-String header map that PopModule derives from a SelbeRenBenefitCore taken
 * from the given provider.
 */
package com.zenvitec.selberen.benefit.pop.di;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Each get() asks the module for a new header map from the current SelbeRenBenefitCore.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopModule_ProvideHeaderFactory implements Factory<Map<String, String>> {
  public final PopModule module;

  public final Provider<SelbeRenBenefitCore> benefitCoreProvider;

  public PopModule_ProvideHeaderFactory(PopModule module,
      Provider<SelbeRenBenefitCore> benefitCoreProvider) {
    this.module = module;
    this.benefitCoreProvider = benefitCoreProvider;
  }

  @Override
  public Map<String, String> get() {
    // The provider is resolved before the module call, so an exception from the provider surfaces
    // before provideHeader runs.
    return provideHeader(module, benefitCoreProvider.get());
  }

  public static PopModule_ProvideHeaderFactory create(PopModule module,
      Provider<SelbeRenBenefitCore> benefitCoreProvider) {
    return new PopModule_ProvideHeaderFactory(module, benefitCoreProvider);
  }

  // Callers that already hold a core can use this static form and skip the provider. A null map
  // from the module throws NullPointerException.
  public static Map<String, String> provideHeader(PopModule instance,
      SelbeRenBenefitCore benefitCore) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeader(benefitCore));
  }
}
