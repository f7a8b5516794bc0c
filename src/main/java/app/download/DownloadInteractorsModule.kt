/*
 * Binds DownloadInteractorsImpl as DownloadInteractors, keeping one instance per ViewModel for
 * everything injected within it.
 */
package app.download

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class DownloadInteractorsModule {
    @Binds
    @ViewModelScoped
    abstract fun bindDownloadInteractors(downloadInteractorsImpl: DownloadInteractorsImpl): DownloadInteractors
}
