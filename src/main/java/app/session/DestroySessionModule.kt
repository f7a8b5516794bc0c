/*
 * Makes Hilt inject DestroySessionUseCaseImpl wherever the application-wide component is asked for
 * a VoidAction.
 */
package app.session

import app.callback4.VoidAction
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DestroySessionModule {

    @Binds
    abstract fun bindDestroySessionUseCase(useCaseImpl: DestroySessionUseCaseImpl): VoidAction

}
