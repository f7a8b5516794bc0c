/*
 * Builds a CheckLoginActionFactory through PopModule from a context, a string and the base config,
 * each taken from its own provider. The instance form resolves all three providers on every get()
 * and delegates to the static provideCheckLoginActionFactory. Callers that already hold concrete
 * values can call that static method directly.
 */
package com.zenvitec.selberen.benefit.pop.di;

import android.content.Context;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig;
import com.zenvitec.selberen.benefit.presentation.login.CheckLoginActionFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopModule_ProvideCheckLoginActionFactoryFactory implements Factory<CheckLoginActionFactory> {
  public final PopModule module;

  public final Provider<Context> contextProvider;

  // Whatever String binding is passed in reaches the module unchanged as its second argument.
  public final Provider<String> stringProvider;

  public final Provider<SelbeRenBenefitBaseConfig> configProvider;

  public PopModule_ProvideCheckLoginActionFactoryFactory(PopModule module,
      Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<SelbeRenBenefitBaseConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CheckLoginActionFactory get() {
    // Providers are read in argument order (context, string, then config) each time get() runs, so
    // nothing is cached between calls.
    return provideCheckLoginActionFactory(module, contextProvider.get(), stringProvider.get(), configProvider.get());
  }

  public static PopModule_ProvideCheckLoginActionFactoryFactory create(PopModule module,
      Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<SelbeRenBenefitBaseConfig> configProvider) {
    return new PopModule_ProvideCheckLoginActionFactoryFactory(module, contextProvider, stringProvider, configProvider);
  }

  public static CheckLoginActionFactory provideCheckLoginActionFactory(PopModule instance,
      Context context, String string, SelbeRenBenefitBaseConfig config) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckLoginActionFactory(context, string, config));
  }
}
