/*
 * Builds TagPageArguments from the ViewModel's SavedStateHandle. Because it is ViewModelScoped,
 * every injection within one ViewModel shares a single TagPageArguments instance.
 */
package app.di9

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import io.TagPageArguments

@Module
@InstallIn(ViewModelComponent::class)
object TagPageArgsModule {
    @ViewModelScoped
    @Provides
    fun provideTagPageArgs(savedStateHandle: SavedStateHandle): TagPageArguments {
        return TagPageArguments(savedStateHandle)
    }
}
