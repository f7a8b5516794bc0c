/*
 * Tells Hilt to supply LoggerLocalDataSourceImpl wherever LoggerRepository is injected in the
 * singleton component.
 */
package app.logger3

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LoggerModule {

    @Binds
    internal abstract fun bindLoggerDataSource(dataSource: LoggerLocalDataSourceImpl): LoggerRepository

}
