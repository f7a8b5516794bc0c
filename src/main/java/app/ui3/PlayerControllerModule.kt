/*
 * Binds DialogPlayHandler, imported here as ChatFragmentLambda, as the AdPlayer implementation in
 * the Hilt singleton component.
 */
package app.ui3

import ads.playback.AdPlayer
import app.ui3.DialogPlayHandler as ChatFragmentLambda
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PlayerControllerModule {

    @Binds
    abstract fun bindPlayerController(controller: ChatFragmentLambda): AdPlayer
}
