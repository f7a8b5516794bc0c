package app.usecase.factory;

import app.callback4.ConnectRewardUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.user.UserRepository;
import repository.RewardAdsRepository;

/**
 * The singleton scope is metadata only. Caching, if any, is the component's job, not this
 * factory's.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConnectRewardUseCaseFactory implements Factory<ConnectRewardUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<RewardAdsRepository> rewardRepositoryProvider;

  public ConnectRewardUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<RewardAdsRepository> rewardRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public ConnectRewardUseCase get() {
    // Each call reads both providers and builds a new use case, and the user repository is fetched
    // before the reward repository.
    return provideConnectRewardUseCase(userRepositoryProvider.get(), rewardRepositoryProvider.get());
  }

  public static ConnectRewardUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardAdsRepository> rewardRepositoryProvider) {
    return new ConnectRewardUseCaseFactory(userRepositoryProvider, rewardRepositoryProvider);
  }

  public static ConnectRewardUseCase provideConnectRewardUseCase(UserRepository userRepository,
      RewardAdsRepository rewardRepository) {
    // A null from the module method throws here, so the graph never holds a null use case.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideConnectRewardUseCase(userRepository, rewardRepository));
  }
}
