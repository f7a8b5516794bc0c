/*
 * Lets classes that Hilt cannot inject get the singleton SessionManager through EntryPoints.
 */
package session

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SessionManagerEntryPoint {
    fun getSessionManager(): SessionManager
}
