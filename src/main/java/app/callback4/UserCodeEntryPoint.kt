/*
 * Hilt entry point that gives non-injected code access to UserCodeUseCase through the singleton
 * component.
 */
package app.callback4

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserCodeEntryPoint {
    val userCodeUseCase: UserCodeUseCase
}
