/*
 * Hilt module installed in the singleton component that tells Dagger which concrete class to
 * supply when one of the listed interfaces is requested. Each @Binds method maps an implementation
 * type to an interface without constructing anything itself, so Dagger must be able to build each
 * implementation from its own binding. Scope comes from the implementation's binding, not from
 * this module, so installing in SingletonComponent alone does not make a bound object a single
 * instance.
 */
package app.remote.api

import app.groupmember.GroupMemberRemoteDataSourceImpl
import app.groupmember.UserRepository
import app.remote.ads.AdsRemoteDataSourceImpl
import app.remote.ads.AdsService
import app.remote.ads.AuthService
import app.remote.ads.ZenvitecAuthRepository
import app.remote.source.AccountEmailRemoteDataSourceImpl
import app.remote.source.BrowseRemoteDataSourceImpl
import app.remote.source.ContentGridApi
import app.remote.source.GridPageRemoteDataSourceImpl
import app.remote.source.LibraryRemoteDataSource
import app.remote.source.ListRemoteDataSourceImpl
import app.remote.source.NoticeRemoteDataSourceImpl
import app.remote.source.PersonPageRemoteDataSourceImpl
import app.remote.source.ResumeRemoteApi
import app.remote.source.ResumeRemoteDataSourceImpl
import app.remote.source.SearchRemoteDataSourceImpl
import app.remote.source.AdminSessionApi as SettingRemoteDataSource
import app.remote.source.SettingRemoteDataSourceImpl
import app.remote.source.TagPageApi
import app.remote.source.TagRemoteDataSourceImpl
import app.remote.source.TvHomeRemoteDataSourceImpl
import app.remote.source.WatchedRemoteApi
import app.remote.source.WatchedRemoteDataSourceImpl
import app.remote.source.WebtoonApi
import app.remote.source.WebtoonDataSourceImpl
import api.theater.TheaterGridApi
import api.theater.TheaterRemoteDataSourceImpl2
import banner.remote.BannerRemoteDataSource
import banner.remote.BannerRemoteDataSourceImpl
import billing.BillingClientDataSourceImpl
import billing.BillingDataSource
import tv.home2.TvHomeRowsService

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RemoteDataSourceModule {

    /**
     * Dagger keys each binding by the return type, so the parameter name is irrelevant, and
     * binding the same interface twice in this component fails at compile time.
     */
    @Binds
    abstract fun bindsGroupMemberRemoteDataSource(dataSource: GroupMemberRemoteDataSourceImpl): UserRepository

    /**
     * ListApi, AioPersonApi, SearchApi, NoticeApi, LibraryApi, EmailLoader and BrowseApi are not
     * imported, so they resolve to types in this package.
     */
    @Binds
    abstract fun bindListRemoteDataSource(listRemoteDataSource: ListRemoteDataSourceImpl): ListApi

    @Binds
    abstract fun bindPersonPageRemoteDataSource(impl: PersonPageRemoteDataSourceImpl): AioPersonApi

    @Binds
    abstract fun bindRewardAdsRemoteDataSource(dataSource: ZenvitecAuthRepository): AuthService

    @Binds
    abstract fun bindAdsRemoteDataSource(dataSource: AdsRemoteDataSourceImpl): AdsService

    @Binds
    abstract fun bindSearchRemoteDataSource(searchRemoteDataSource: SearchRemoteDataSourceImpl): SearchApi

    @Binds
    abstract fun bindNotificationRemoteSource(notificationRemoteDataSource: NoticeRemoteDataSourceImpl): NoticeApi

    @Binds
    abstract fun bindResumeRemoteDataSource(resumeRemoteDataSourceImpl: ResumeRemoteDataSourceImpl): ResumeRemoteApi

    @Binds
    abstract fun bindTagRemoteDataSource(tagRemoteDataSource: TagRemoteDataSourceImpl): TagPageApi

    @Binds
    abstract fun bindLibraryRemoteDataSource(libraryRemoteDataSource: LibraryRemoteDataSource): LibraryApi

    @Binds
    abstract fun bindTvHomeRemoteDataSource(tvHomeRemoteDataSource: TvHomeRemoteDataSourceImpl): TvHomeRowsService

    @Binds
    internal abstract fun bindAccountEmailRemoteDataSource(accountEmailRemoteDataSourceImpl: AccountEmailRemoteDataSourceImpl): EmailLoader

    @Binds
    abstract fun bindBannerRemoteDataSource(bannerRemoteDataSourceImpl: BannerRemoteDataSourceImpl): BannerRemoteDataSource

    @Binds
    abstract fun bindBillingClientDataSource(dataSource: BillingClientDataSourceImpl): BillingDataSource

    @Binds
    abstract fun bindWebtoonDataSource(webtoonDataSource: WebtoonDataSourceImpl): WebtoonApi

    @Binds
    abstract fun bindTheaterRemoteDataSource(dataSource: TheaterRemoteDataSourceImpl2): TheaterGridApi

    /**
     * SettingRemoteDataSource is an import alias for app.remote.source.AdminSessionApi, so this
     * binds that interface, not the Retrofit AdminSessionApi declared in this package.
     */
    @Binds
    abstract fun bindSettingRemoteDataSource(impl: SettingRemoteDataSourceImpl): SettingRemoteDataSource

    @Binds
    abstract fun bindWatchedRemoteDataSource(dataSource: WatchedRemoteDataSourceImpl): WatchedRemoteApi

    @Binds
    abstract fun bindGridPageRemoteDataSource(gridPageRemoteDataSource: GridPageRemoteDataSourceImpl): ContentGridApi

    @Binds
    abstract fun bindBrowseDataSource(browseRemoteDataSource: BrowseRemoteDataSourceImpl): BrowseApi
}
