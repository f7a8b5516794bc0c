/*
 * Hilt module that supplies the player's ExceptionLogger as a LoggingExceptionLogger.
 */
package app.di6

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.playerlog.ExceptionLogger
import app.playerlog.LoggingExceptionLogger

@Module
@InstallIn(SingletonComponent::class)
class PlayerExceptionLoggerModule {
    @Provides
    fun providePlayerExceptionLogger(): ExceptionLogger {
        return LoggingExceptionLogger()
    }
}
