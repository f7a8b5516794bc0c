/*
 * Hilt binds ZendeskHelperImpl as the ZendeskHelper implementation in the singleton component, so
 * injecting ZendeskHelper yields ZendeskHelperImpl.
 */
package app.di9

import app.network3.ZendeskHelper
import app.util.ZendeskHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ZendeskModule {
    @Binds
    abstract fun bindZendeskHelper(zendeskHelperImpl: ZendeskHelperImpl): ZendeskHelper
}
