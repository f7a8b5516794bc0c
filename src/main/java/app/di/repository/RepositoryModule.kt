/*
 * Hilt module in the singleton component that maps the playback, download and player preference
 * interfaces to their implementations, so consumers depend only on those interfaces.
 */
package app.di.repository

import app.actions.DownloadRepositoryImpl
import app.actions.PlayerSettingsDelegate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import download.DownloadRepository
import download.PlaybackRepository
import download.PlayerPreferences
import player3.PlayerRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindPlayerRepository(playerRepositoryImpl: PlayerRepositoryImpl): PlaybackRepository

    @Binds
    abstract fun bindDownloadRepository(downloadRepositoryImpl: DownloadRepositoryImpl): DownloadRepository

    @Binds
    abstract fun bindPlayerSettingRepo(playerSettingRepositoryImpl: PlayerSettingsDelegate): PlayerPreferences
}
