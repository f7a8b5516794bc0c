/*
 * Hilt binds LoadingController as the LoadingIndicator implementation within the ViewModel
 * component, so ViewModels that inject LoadingIndicator receive a LoadingController.
 */
package app.di9

import app.resources7.LoadingController
import app.resources7.LoadingIndicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class LoadingModule {
    @Binds
    abstract fun bindLoadingProvider(loadingProviderImpl: LoadingController): LoadingIndicator
}
