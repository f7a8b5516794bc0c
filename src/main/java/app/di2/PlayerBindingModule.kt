/*
 * Binds DefaultPlayerManager as the ExoPlayerWrapper implementation, so Hilt injects it wherever
 * ExoPlayerWrapper is requested.
 */
package app.di2

import app.player2.DefaultPlayerManager
import app.player2.ExoPlayerWrapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PlayerBindingModule {
    @Binds
    internal abstract fun bindExoPlayerWrapper(exoPlayerWrapperImpl: DefaultPlayerManager): ExoPlayerWrapper
}
