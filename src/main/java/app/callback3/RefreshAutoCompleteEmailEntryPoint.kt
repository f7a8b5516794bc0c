/*
 * Hilt entry point that lets code outside injection fetch the singleton graph's
 * StringBooleanCallback binding under the refresh autocomplete email name.
 */
package app.callback3

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RefreshAutoCompleteEmailEntryPoint {
    val refreshAutoCompleteEmailUseCase: StringBooleanCallback
}
