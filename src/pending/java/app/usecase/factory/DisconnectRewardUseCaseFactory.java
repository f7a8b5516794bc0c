package app.usecase.factory;

import app.callback4.DisconnectRewardUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repository.RewardAdsRepository;

/**
 * This factory holds no instance, and singleton caching is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DisconnectRewardUseCaseFactory implements Factory<DisconnectRewardUseCase> {
  public final Provider<RewardAdsRepository> rewardRepositoryProvider;

  public DisconnectRewardUseCaseFactory(Provider<RewardAdsRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public DisconnectRewardUseCase get() {
    // Each call builds a new use case from whatever the provider returns at that moment.
    return provideDisconnectRewardUseCase(rewardRepositoryProvider.get());
  }

  public static DisconnectRewardUseCaseFactory create(
      Provider<RewardAdsRepository> rewardRepositoryProvider) {
    return new DisconnectRewardUseCaseFactory(rewardRepositoryProvider);
  }

  public static DisconnectRewardUseCase provideDisconnectRewardUseCase(
      RewardAdsRepository rewardRepository) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideDisconnectRewardUseCase(rewardRepository));
  }
}
