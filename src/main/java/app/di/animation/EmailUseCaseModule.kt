/*
 * Registers Hilt bindings in the singleton component, so that requests for the two callback
 * interfaces are served by the auto-complete email implementations.
 */
package app.di.animation

import app.callback3.AutoCompleteEmailProvider
import app.callback3.AutoCompleteEmailUpdater
import app.callback3.StringBooleanCallback
import app.callback3.SuspendStringProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class EmailUseCaseModule {

    /**
     * 이메일을 가져오는 Usecase 등록
     */
    @Binds
    internal abstract fun bindLoadEmailUseCase(load: AutoCompleteEmailProvider): SuspendStringProvider

    @Binds
    internal abstract fun bindRefreshEmailUseCase(refresh: AutoCompleteEmailUpdater): StringBooleanCallback
}
