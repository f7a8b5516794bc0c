/*
 * Tells Hilt which concrete class to supply whenever singleton-component code asks for one of
 * eight data-source interfaces. Each abstract @Binds method takes an implementation as its
 * parameter and returns the interface. Dagger generates the wiring from these methods, so no
 * method body ever runs. Dagger must be able to provide each parameter type itself, and each
 * interface can be bound only once in the component.
 */
package app.di7

import app.user.session.UserSession as GroupMemberLocalDataSource
import app.local.ContentActionDao
import app.local.ContentTitleSource
import app.local.UserSession
import app.remote.api.UserActionApi
import app.remote.api.UserApi
import app.remote.source.UserActionRemoteDataSourceImpl
import app.user.data.CategoryDataSource
import app.user.data.CategoryRemoteDataSourceImpl
import app.user.data.ContentTitleProvider
import app.user.data.UserSessionImpl as GroupMemberLocalDataSourceImpl
import app.user.data.UserActionDataSourceImpl
import app.user.data.UserLocalDataSourceImpl
import app.user.data.UserRemoteDataSourceImpl
import billing.BillingApiDataSource
import billing4.BillingApiDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class DataSourceBindingModule {

    @Binds
    abstract fun bindUserLocalDataSource(userLocalDataSourceImpl: UserLocalDataSourceImpl): UserSession

    @Binds
    internal abstract fun bindUserRemoteDataSource(userRemoteDataSourceImpl: UserRemoteDataSourceImpl): UserApi

    /**
     * Both types are aliased imports: the parameter is app.user.data.UserSessionImpl and the
     * result is app.user.session.UserSession, which is a different type from the
     * app.local.UserSession bound above.
     */
    @Binds
    abstract fun bindGroupMemberLocalDataSource(
        groupMemberLocalDataSourceImpl: GroupMemberLocalDataSourceImpl,
    ): GroupMemberLocalDataSource

    @Binds
    abstract fun bindBillingApiDataSource(billingApiDataSourceImpl: BillingApiDataSourceImpl): BillingApiDataSource

    @Binds
    abstract fun bindCategoryRemoteDataSource(categoryRemoteDataSource: CategoryRemoteDataSourceImpl): CategoryDataSource

    @Binds
    abstract fun bindContentLocalDataSource(contentLocalDataSourceImpl: ContentTitleProvider): ContentTitleSource

    @Binds
    abstract fun bindUserActionLocalDataSource(
        userActionLocalDataSourceImpl: UserActionDataSourceImpl,
    ): ContentActionDao

    @Binds
    internal abstract fun bindUserActionRemoteDataSource(
        userActionRemoteDataSourceImpl: UserActionRemoteDataSourceImpl,
    ): UserActionApi
}
