/*
 * Installs an entry point on the singleton component so code that Hilt does not inject can still
 * fetch the UserRepository; the module binds nothing itself.
 */
package app.di.user

import dagger.Module
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.user.UserRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class UserRepositoryModule {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserRepositoryEntryPoint {
        fun getUserRepository(): UserRepository
    }
}
