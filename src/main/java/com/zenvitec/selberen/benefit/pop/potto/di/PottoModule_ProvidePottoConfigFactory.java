/*
 * Supplies PottoConfig by resolving a String and a SelbeRenBenefitBaseConfig and passing both, in
 * that order, to PottoModule.INSTANCE.providePottoConfig. The ad loader factory and
 * PottoViewModel_Factory both take a PottoConfig through their config providers.
 */
package com.zenvitec.selberen.benefit.pop.potto.di;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig;
import com.zenvitec.selberen.benefit.pop.potto.PottoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PottoModule_ProvidePottoConfigFactory implements Factory<PottoConfig> {
  /**
   * Like the view model factory's String provider, this one is matched by type alone and is handed
   * on as the unitId argument.
   */
  public final Provider<String> stringProvider;

  public final Provider<SelbeRenBenefitBaseConfig> baseConfigProvider;

  public PottoModule_ProvidePottoConfigFactory(Provider<String> stringProvider,
      Provider<SelbeRenBenefitBaseConfig> baseConfigProvider) {
    this.stringProvider = stringProvider;
    this.baseConfigProvider = baseConfigProvider;
  }

  @Override
  public PottoConfig get() {
    return providePottoConfig(stringProvider.get(), baseConfigProvider.get());
  }

  public static PottoModule_ProvidePottoConfigFactory create(Provider<String> stringProvider,
      Provider<SelbeRenBenefitBaseConfig> baseConfigProvider) {
    return new PottoModule_ProvidePottoConfigFactory(stringProvider, baseConfigProvider);
  }

  public static PottoConfig providePottoConfig(String unitId,
      SelbeRenBenefitBaseConfig baseConfig) {
    // A null result is rejected here with an exception instead of being returned as the config.
    return Preconditions.checkNotNullFromProvides(PottoModule.INSTANCE.providePottoConfig(unitId, baseConfig));
  }
}
