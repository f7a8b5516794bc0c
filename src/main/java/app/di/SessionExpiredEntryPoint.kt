package app.di

import app.callback4.VoidAction
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets an API error callback outside Hilt injection end the session when the server reports it
 * gone or expired: the use case is the component's destroy-session action.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SessionExpiredEntryPoint {
    val useCase: VoidAction
}
