/*
 * Exposes the singleton-scoped LoginEventSender through Hilt, so code that Hilt does not inject
 * can still fetch it.
 */
package app.login2

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoginEventSenderEntryPoint {
    val loginEventSender: LoginEventSender
}
