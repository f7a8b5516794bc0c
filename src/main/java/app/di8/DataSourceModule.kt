/*
 * Binds three interfaces to their implementations in the singleton component, so Hilt supplies one
 * shared instance of each implementation wherever the download, playback or license interface is
 * requested.
 */
package app.di8

import app.download5.DownloadDataSource
import app.download5.DownloadRemoteDataSourceImpl
import app.download5.PlaybackRemoteSource
import app.download5.PlayerRemoteDataSourceImpl
import app.lazy.config.LicenseChecker
import app.lazy.config.RemoteConfigLicense
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {
    @Binds
    abstract fun bindDownloadRemoteDataSource(downloadRemoteDataSourceImpl: DownloadRemoteDataSourceImpl): DownloadDataSource

    @Binds
    abstract fun bindPlayerRemoteDataSource(playerRemoteDataSourceImpl: PlayerRemoteDataSourceImpl): PlaybackRemoteSource

    @Binds
    internal abstract fun bindFirebaseRemoteConfigSource(firebaseRemoteConfigSourceImpl: RemoteConfigLicense): LicenseChecker
}
