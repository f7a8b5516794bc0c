/*
 * Hilt binding that gives fragment-level PlayableErrorHandler requests the PlaybackErrorHandler
 * implementation.
 */
package app.di6

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import app.ui.viewer.PlayableErrorHandler
import ui.error.PlaybackErrorHandler

@Module
@InstallIn(FragmentComponent::class)
abstract class PlaysErrorModule {
    @Binds
    @FragmentScoped
    abstract fun bindPlaysErrorController(controller: PlaybackErrorHandler): PlayableErrorHandler
}
