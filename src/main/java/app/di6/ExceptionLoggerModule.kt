/*
 * Hilt binding that gives singleton-level ErrorReporter requests the CrashReporter implementation.
 */
package app.di6

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.network3.ErrorReporter
import app.util.CrashReporter

@Module
@InstallIn(SingletonComponent::class)
abstract class ExceptionLoggerModule {
    @Binds
    abstract fun provideExceptionLogger(exceptionLoggerImpl: CrashReporter): ErrorReporter
}
