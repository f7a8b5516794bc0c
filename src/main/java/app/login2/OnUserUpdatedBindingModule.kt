/*
 * Tells Hilt's singleton component to supply UserUpdatedHandler wherever a UserAction2 is
 * requested, so callers depend only on the interface.
 */
package app.login2

import app.callback4.UserAction2
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OnUserUpdatedBindingModule {

    @Binds
    internal abstract fun bindOnUserUpdatedUseCase(
        impl: UserUpdatedHandler
    ): UserAction2
}
