/*
 * Exposes the singleton-scoped LoginNavigator binding to code that Hilt cannot inject directly.
 */
package app.login3

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoginNavigatorEntryPoint {
    fun getSessionNavigator(): LoginNavigator
}
