package app.ping

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.callback4.RefreshUnratedCountUseCase
import download.DownloadRepository
import download.PlaybackRepository
import app.player.usecase2.GetDownloadPlayableUseCase as GetDownloadPingPayloadUseCase
import app.player.usecase2.SendPingUseCase

@Module
@InstallIn(SingletonComponent::class)
object PingModule {

    /**
     * Not scoped to the singleton component, so a new instance is created per injection.
     */
    @Provides
    fun provideGetDownloadPingPayloadUseCase(
        repository: DownloadRepository
    ) = GetDownloadPingPayloadUseCase(repository)

    /**
     * Unscoped provider, so each injection point gets a new SendPingUseCase built from the given
     * repository and use case.
     */
    @Provides
    fun provideSendPingUseCase(
        repository: PlaybackRepository,
        refreshUnratedCountUseCase: RefreshUnratedCountUseCase,
    ) = SendPingUseCase(repository, refreshUnratedCountUseCase)

}
