/*
 * Tells Hilt to supply LoggerRepositoryImpl wherever a LoggerStore is injected, across the
 * application's singleton component.
 */
package app.binding

import app.logger.LoggerStore
import app.logger2.LoggerRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class RepositoryBindingModule {

    @Binds
    abstract fun bindRepository(
            repository: LoggerRepositoryImpl
    ): LoggerStore


}
