/*
 * Hilt entry point that lets code outside injection fetch VoidAction from the singleton component.
 */
package app.callback4

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UseCaseEntryPoint {
    fun getUseCase(): VoidAction
}
