/*
 * Builds a PottoViewModel from six providers. get resolves the config, lottery use case, state use
 * case, mapper, ad loader and a String, and newInstance passes them by position to the view
 * model's constructor. create and the constructor only store the providers, so no dependency is
 * resolved until get is called.
 */
package com.zenvitec.selberen.benefit.pop.potto;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.potto.model.PottoMapper;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader;
import com.zenvitec.lottery.LotteryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PottoViewModel_Factory implements Factory<PottoViewModel> {
  public final Provider<PottoConfig> configProvider;

  public final Provider<LotteryUseCase> lotteryUseCaseProvider;

  public final Provider<PottoStateUseCase> stateUseCaseProvider;

  public final Provider<PottoMapper> mapperProvider;

  public final Provider<NativeAdLoader> adLoaderProvider;

  /**
   * This bare String provider is the one passed on as unitId. Because it is matched by type alone,
   * whichever binding supplies it decides which unit id the view model receives.
   */
  public final Provider<String> stringProvider;

  public PottoViewModel_Factory(Provider<PottoConfig> configProvider,
      Provider<LotteryUseCase> lotteryUseCaseProvider,
      Provider<PottoStateUseCase> stateUseCaseProvider, Provider<PottoMapper> mapperProvider,
      Provider<NativeAdLoader> adLoaderProvider, Provider<String> stringProvider) {
    this.configProvider = configProvider;
    this.lotteryUseCaseProvider = lotteryUseCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.adLoaderProvider = adLoaderProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PottoViewModel get() {
    // Arguments are resolved left to right in this order, and a new view model is built on each
    // call, so any caching is up to whoever holds this factory.
    return newInstance(configProvider.get(), lotteryUseCaseProvider.get(), stateUseCaseProvider.get(), mapperProvider.get(), adLoaderProvider.get(), stringProvider.get());
  }

  public static PottoViewModel_Factory create(Provider<PottoConfig> configProvider,
      Provider<LotteryUseCase> lotteryUseCaseProvider,
      Provider<PottoStateUseCase> stateUseCaseProvider, Provider<PottoMapper> mapperProvider,
      Provider<NativeAdLoader> adLoaderProvider, Provider<String> stringProvider) {
    return new PottoViewModel_Factory(configProvider, lotteryUseCaseProvider, stateUseCaseProvider, mapperProvider, adLoaderProvider, stringProvider);
  }

  public static PottoViewModel newInstance(PottoConfig config,
      LotteryUseCase lotteryUseCase, PottoStateUseCase stateUseCase, PottoMapper mapper,
      NativeAdLoader adLoader, String unitId) {
    return new PottoViewModel(config, lotteryUseCase, stateUseCase, mapper, adLoader, unitId);
  }
}
