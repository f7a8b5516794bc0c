/*
 * Supplies the NativeAdLoader by resolving a PottoConfig from its provider and passing it to
 * PottoModule.INSTANCE.providePottoAdLoader. PottoViewModel_Factory takes a NativeAdLoader through
 * its own adLoaderProvider, and this factory returns a value of that type.
 */
package com.zenvitec.selberen.benefit.pop.potto.di;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.potto.PottoConfig;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PottoModule_ProvidePottoAdLoaderFactory implements Factory<NativeAdLoader> {
  public final Provider<PottoConfig> configProvider;

  public PottoModule_ProvidePottoAdLoaderFactory(Provider<PottoConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public NativeAdLoader get() {
    return providePottoAdLoader(configProvider.get());
  }

  public static PottoModule_ProvidePottoAdLoaderFactory create(
      Provider<PottoConfig> configProvider) {
    return new PottoModule_ProvidePottoAdLoaderFactory(configProvider);
  }

  public static NativeAdLoader providePottoAdLoader(PottoConfig config) {
    // A null from the module method throws here, so no null loader is handed on to the view model.
    return Preconditions.checkNotNullFromProvides(PottoModule.INSTANCE.providePottoAdLoader(config));
  }
}
