/*
 * Hilt entry point that lets code outside injection obtain UserAction2 from the application-wide
 * singleton component.
 */
package app.callback4

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UseCaseEntryPoint2 {
    fun getOnUserUpdatedUseCase(): UserAction2
}
