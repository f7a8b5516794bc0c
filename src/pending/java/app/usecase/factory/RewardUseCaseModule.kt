package app.usecase.factory

import app.callback4.ConnectRewardUseCase
import app.callback4.DisconnectRewardUseCase
import app.callback4.ContentDomainTypeUseCase
import app.callback4.UserCodeUseCase
import app.callback4.HasUserCodeUseCase
import app.callback4.OfferwallEnabledUseCase
import app.callback4.ShouldShowTheaterUseCase
import app.callback4.ShouldShowWebtoonUseCase
import app.callback4.ContentDomainTypeFlowUseCase
import app.callback4.ObserveSupportedDomainUseCase
import app.callback4.ObserveUnratedContentCountUseCase
import app.callback4.RefreshUnratedCountUseCase
import app.callback4.RefreshUserUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import repository.RewardAdsRepository
import app.content.api.UserActionRepository
import device.DeviceRepository
import app.domain.repository.SettingRepository
import app.user.UserRepository

@Module
@InstallIn(SingletonComponent::class)
object RewardUseCaseModule {
    /**
     * No scope annotation, so each injection point gets a new ConnectRewardUseCase built from the
     * two repositories.
     */
    @Provides
    fun provideConnectRewardUseCase(
        userRepository: UserRepository,
        rewardAdsRepository: RewardAdsRepository,
    ) = ConnectRewardUseCase(
        userRepository = userRepository,
        rewardAdsRepository = rewardAdsRepository,
    )

    @Provides
    fun provideDisconnectRewardUseCase(
        repository: RewardAdsRepository,
    ) = DisconnectRewardUseCase(repository = repository)

    /**
     * The provider name says logged in, but the bound type is HasUserCodeUseCase.
     */
    @Provides
    fun provideIsLoggedInUseCase(repository: UserRepository) = HasUserCodeUseCase(repository)

    @Provides
    fun provideIsShouldShowWebtoonUseCase(repository: UserRepository) = ShouldShowWebtoonUseCase(repository)

    /**
     * Theater visibility depends on both user and device state, so both repositories are passed.
     */
    @Provides
    fun provideIsShouldShowTheaterUseCase(
        userRepository: UserRepository,
        deviceRepository: DeviceRepository,
    ) = ShouldShowTheaterUseCase(
        userRepository = userRepository,
        deviceRepository = deviceRepository,
    )

    /**
     * Both domain use cases read the same SettingRepository: one returns the current value, the
     * other a flow.
     */
    @Provides
    fun provideGetContentDomainUseCase(
        repository: SettingRepository,
    ) = ContentDomainTypeUseCase(repository)

    @Provides
    fun provideObserveContentDomainUseCase(
        repository: SettingRepository,
    ) = ContentDomainTypeFlowUseCase(repository)

    /**
     * The provider name says reward, but it builds OfferwallEnabledUseCase from UserRepository.
     */
    @Provides
    fun provideIsShouldShowRewardUseCase(
        repository: UserRepository,
    ) = OfferwallEnabledUseCase(repository)

    @Provides
    fun provideRefreshUserUseCase(repository: UserRepository) = RefreshUserUseCase(userRepository = repository)

    /**
     * Observing and refreshing the unrated count share UserActionRepository.
     */
    @Provides
    fun provideObserveUnratedContentCountUseCase(
        repository: UserActionRepository,
    ) = ObserveUnratedContentCountUseCase(repository)

    @Provides
    fun provideRefreshUnratedCountUseCase(repository: UserActionRepository) =
        RefreshUnratedCountUseCase(repository)

    @Provides
    fun provideGetUserCodeUseCase(repository: UserRepository) = UserCodeUseCase(userRepository = repository)

    /**
     * Takes the flow use case provided above, so it depends on provideObserveContentDomainUseCase.
     */
    @Provides
    fun provideObserveSupportedDomainUseCase(usecase: ContentDomainTypeFlowUseCase) =
        ObserveSupportedDomainUseCase(observeSettingsUseCase = usecase)
}
