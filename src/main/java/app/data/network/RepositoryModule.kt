/*
 * Tells Hilt which implementation to inject for each repository or service interface, across the
 * whole singleton component. @Binds adds no scope of its own, so whether one instance is shared
 * depends on the implementation's own annotations. Each implementation must be constructible by
 * Dagger and must subtype the returned type. Dagger matches by return type only, and a second
 * binding for the same type is a compile error.
 */
package app.data.network

import app.ads.data.AdsRepositoryImpl
import app.ads.data.AuthRepositoryImpl2
import app.auth.storage.EmailStore
import app.banner.data.BannerRepositoryImpl as BannerRepositoryImpl2
import app.content.repository.ContentRepositoryImpl
import app.repository.BrowseRepository
import app.repository.BrowseRepositoryImpl
import app.repository.ContentListRepositoryImpl
import app.repository.ContentRepositoryImpl as GridPageRepositoryImpl
import app.repository.EpisodeListRepository
import app.repository.ListRepositoryImpl
import app.repository.LoginAutoCompleteEmailRepositoryImpl
import app.repository.OnlineStatusObserverImpl
import app.repository.ResumeRepository
import app.repository.ResumeRepositoryImpl
import app.repository.SettingRepositoryImpl
import app.repository.UserActionRepositoryImpl
import app.repository.UserRepositoryImpl
import app.repository.WatchedRepository
import app.repository.WatchedRepositoryImpl
import app.repository.WishListRepository
import app.repository.WebtoonRepository as WebtoonRepositoryImpl
import app.gift2.GiftRepository
import app.gift3.GiftHistoryService
import app.groupmember.repository.GroupMemberRepositoryImpl
import app.library.mapper.LibraryRepositoryImpl
import app.notice.NoticeRepository
import app.online.OnlineStatusObserver
import app.person.PersonRepository
import app.theater.data.TheaterContentRepository
import app.tooltip.TooltipShownStore
import app.tvhome3.TvHomeRepositoryImpl
import app.user2.UserAccountService
import affiliation.PendingTracker
import affiliation2.AffiliationRepository
import ads.repository.AdsRepository
import repository.RewardAdsRepository
import app.banner2.repository.BannerRepository2
import app.content.api.ContentListRepository
import app.content.api.ContentRepository
import app.content.api.UserActionRepository
import data.notification.NotificationRepositoryImpl
import app.page.PageRepository
import library.LibraryRepository
import app.person.PersonDataSource as PersonRepositoryImpl
import theater.TvTheaterRepositoryImpl
import tooltip.TooltipRepositoryImpl
import tvhome.TvHomeRepository
import app.domain.repository.SettingRepository
import app.user.UserRepository
import repository.EpisodeRepository as WebtoonEpisodeRepository
import app.domain.repository.WebtoonDataRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger calls these methods from generated code only, so they look unused.
 */
@Suppress("unused")
@InstallIn(SingletonComponent::class)
@Module
abstract class RepositoryModule {
    /**
     * The parameter type is the alias of app.repository.WebtoonRepository.
     */
    @Binds
    abstract fun bindWebtoonRepo(repository: WebtoonRepositoryImpl): WebtoonDataRepository

    /**
     * The returned type is repository.EpisodeRepository under an alias.
     */
    @Binds
    abstract fun bindWebtoonEpisodeRepo(repository: EpisodeListRepository): WebtoonEpisodeRepository

    /**
     * The parameter is app.person.PersonDataSource under an alias.
     */
    @Binds
    abstract fun bindPersonRepo(impl: PersonRepositoryImpl): PersonRepository

    @Binds
    abstract fun bindBrowseRepo(repository: BrowseRepositoryImpl): BrowseRepository

    /**
     * GridPageRepositoryImpl is app.repository.ContentRepositoryImpl, not the
     * app.content.repository class bound further down.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    @Binds
    abstract fun bindGridPageRepo(repository: GridPageRepositoryImpl): PageRepository

    /**
     * Internal only narrows Kotlin visibility; Dagger still installs the binding component-wide.
     */
    @Binds
    internal abstract fun bindLibraryRepo(repository: LibraryRepositoryImpl): LibraryRepository

    @Binds
    abstract fun bindResumeRepo(repository: ResumeRepositoryImpl): ResumeRepository

    @Binds
    abstract fun bindWatchedRepo(repository: WatchedRepositoryImpl): WatchedRepository

    @Binds
    internal abstract fun bindNotificationRepository(repository: NotificationRepositoryImpl): NoticeRepository

    @Binds
    abstract fun bindUserRepository(repository: UserRepositoryImpl): UserRepository

    /**
     * The parameter is app.banner.data.BannerRepositoryImpl under an alias.
     */
    @Binds
    abstract fun bindBannerRepository(impl: BannerRepositoryImpl2): BannerRepository2

    @Binds
    abstract fun bindListRepo(repository: ListRepositoryImpl): WishListRepository

    /**
     * Requests for OnlineStatusObserver are served by OnlineStatusObserverImpl; the method name
     * plays no part in matching.
     */
    @Binds
    abstract fun bindNetworkRepository(repository: OnlineStatusObserverImpl): OnlineStatusObserver

    @Binds
    abstract fun bindAdsRepository(repository: AdsRepositoryImpl): AdsRepository

    /**
     * Requests for RewardAdsRepository receive AuthRepositoryImpl2.
     */
    @Binds
    abstract fun bindRewardAdsRepository(repository: AuthRepositoryImpl2): RewardAdsRepository

    @Binds
    abstract fun bindTooltipRepo(impl: TooltipRepositoryImpl): TooltipShownStore

    @Binds
    abstract fun bindTheaterRepo(repository: TvTheaterRepositoryImpl): TheaterContentRepository

    @Binds
    internal abstract fun bindTvHomeRepository(repository: TvHomeRepositoryImpl): TvHomeRepository

    @Binds
    abstract fun bindAioSettingRepo(repository: SettingRepositoryImpl): SettingRepository

    /**
     * Here GiftRepository is the implementation and GiftHistoryService the injected type.
     */
    @Binds
    abstract fun bindGiftRepository(repo: GiftRepository): GiftHistoryService

    @Binds
    abstract fun bindUserActionContentListRepository(
        userActionContentListRepositoryImpl: ContentListRepositoryImpl
    ): ContentListRepository

    @Binds
    abstract fun bindUserActionRepo(
        userActionRepositoryImpl: UserActionRepositoryImpl
    ): UserActionRepository

    /**
     * This ContentRepositoryImpl is the app.content.repository class.
     */
    @Binds
    abstract fun bindContentRepository(
        contentRepositoryImpl: ContentRepositoryImpl
    ): ContentRepository

    @Binds
    internal abstract fun bindAccountEmailRepo(impl: LoginAutoCompleteEmailRepositoryImpl): EmailStore

    /**
     * Requests for PendingTracker receive AffiliationRepository.
     */
    @Binds
    abstract fun bindAffiliationRepo(repository: AffiliationRepository): PendingTracker

    /**
     * Requests for UserAccountService receive GroupMemberRepositoryImpl.
     */
    @Binds
    abstract fun bindGroupMemberRepository(
        repository: GroupMemberRepositoryImpl
    ): UserAccountService
}
