/*
 * Hilt module providing one application-wide CoroutineScope that runs on the injected
 * CoroutineDispatcher.
 */
package core.coroutines.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object CoroutineScopeModule {

    @Provides
    @Singleton
    fun providesCoroutineScope(defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps a failing child coroutine from cancelling its sibling coroutines or
        // the scope.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }
}
