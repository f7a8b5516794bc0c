/*
 * Makes each navigation URI factory interface injectable app-wide by binding it to one concrete
 * implementation class in the Hilt singleton component. Every member is an abstract @Binds method
 * with no body: Dagger reads the parameter type as the implementation and the return type as the
 * interface it is exposed under, and generated code hands out that implementation wherever the
 * interface is injected. Each implementation must itself be injectable, for example through an
 * @Inject constructor, and must be a subtype of the interface it is bound to. The method and
 * parameter names play no part in resolution; only the types do.
 */
package navigation.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.uri.resolve.ArrivalLatestNavigationUriFactory
import app.uri.resolve.CashNavigationUriFactory
import app.uri.resolve.ContentActionNavigationUriFactory
import app.uri.resolve.ContentDecksNavigationUriFactory
import app.uri.resolve.ContentNavigationUriFactory
import app.uri.resolve.CouponNavigationUriFactory
import app.uri.resolve.DownloadNavigationUriFactory
import app.uri.resolve.EvaluateNavigationUriFactory
import app.uri.resolve.LibraryDetailNavigationUriFactory
import app.uri.resolve.LibraryNavigationUriFactory
import app.uri.resolve.PartyNavigationUriFactory
import app.uri.resolve.PeopleNavigationUriFactory
import app.uri.resolve.RewardNavigationUriFactory
import app.uri.resolve.SearchNavigationUriFactory
import app.uri.resolve.StaffMadeNavigationUriFactory
import app.uri.resolve.TagNavigationUriFactory
import app.uri.resolve.TheaterNavigationUriFactory
import app.uri.resolve.VideoNavigationUriFactory
import app.uri.resolve.WatchNavigationUriFactory
import app.uri.resolve.WatchingListNavigationUriFactory
import app.uri.resolve.WebtoonNavigationUriFactory
import app.navigation4.ArrivalsUriFactory
import app.navigation4.CashUriFactory
import app.navigation4.ContentActionUriFactory
import app.navigation4.ContentDeckUriFactory
import app.navigation4.ContentUriFactory
import app.navigation4.CouponUriFactory
import app.navigation4.DownloadLibraryUriFactory
import app.navigation4.LibraryPageUriFactory
import app.navigation4.LibraryUriFactory
import app.navigation4.PartiesUriFactory
import app.navigation4.PeopleWorksUriFactory
import app.navigation4.RateLibraryUriFactory
import app.navigation4.SearchUriFactory
import app.navigation4.StaffmadeUriFactory
import app.navigation4.TagUriFactory
import app.navigation4.TheaterNavigationUriFactoryImpl
import app.navigation4.VideoNavigationUriFactoryImpl
import app.navigation4.WatchNavigationUriFactoryImpl
import app.navigation4.WatchingListNavigationUriFactoryImpl
import app.navigation4.WebtoonNavigationUriFactoryImpl
import app.resources5.NavigationUriResolver

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NavigationUriModule {

    @Binds
    abstract fun provideArrivalLatestNavigationUriFactory(
        arrivalLatestNavigationUriFactoryImpl: ArrivalsUriFactory,
    ): ArrivalLatestNavigationUriFactory

    @Binds
    abstract fun provideCashNavigationUriFactory(
        cashNavigationUriFactoryImpl: CashUriFactory,
    ): CashNavigationUriFactory

    @Binds
    abstract fun provideContentActionNavigationUriFactory(
        contentActionNavigationUriFactoryImpl: ContentActionUriFactory,
    ): ContentActionNavigationUriFactory

    @Binds
    abstract fun provideContentDecksNavigationUriFactory(
        contentDecksNavigationUriFactoryImpl: ContentDeckUriFactory,
    ): ContentDecksNavigationUriFactory

    /**
     * Each interface may be bound only once across the component graph; binding the same return
     * type here and in another module fails the build with a duplicate binding error.
     */
    @Binds
    abstract fun provideContentNavigationUriFactory(
        contentNavigationUriFactoryImpl: ContentUriFactory,
    ): ContentNavigationUriFactory


    @Binds
    abstract fun provideCouponNavigationUriFactory(
        couponNavigationUriFactoryImpl: CouponUriFactory,
    ): CouponNavigationUriFactory

    @Binds
    abstract fun provideDownloadNavigationUriFactory(
        downloadNavigationUriFactoryImpl: DownloadLibraryUriFactory,
    ): DownloadNavigationUriFactory

    /**
     * The interface and implementation names need not match, as with this pairing of the evaluate
     * interface to RateLibraryUriFactory, so this module is the only place that shows which class
     * serves which interface.
     */
    @Binds
    abstract fun provideEvaluateNavigationUriFactory(
        evaluateNavigationUriFactoryImpl: RateLibraryUriFactory,
    ): EvaluateNavigationUriFactory

    @Binds
    abstract fun provideLibraryDetailNavigationUriFactory(
        libraryDetailNavigationUriFactoryImpl: LibraryPageUriFactory,
    ): LibraryDetailNavigationUriFactory

    @Binds
    abstract fun provideLibraryNavigationUriFactory(
        libraryNavigationUriFactoryImpl: LibraryUriFactory,
    ): LibraryNavigationUriFactory

    @Binds
    abstract fun providePartyNavigationUriFactory(
        partyNavigationUriFactoryImpl: PartiesUriFactory,
    ): PartyNavigationUriFactory

    @Binds
    abstract fun providePeopleNavigationUriFactory(
        peopleNavigationUriFactoryImpl: PeopleWorksUriFactory,
    ): PeopleNavigationUriFactory

    /**
     * Reward URIs are served by NavigationUriResolver from a different package than the other
     * implementations, so changing that class's supertypes or constructor dependencies affects
     * this binding too.
     */
    @Binds
    abstract fun provideRewardNavigationFactoryImpl(
        rewardNavigationFactoryImpl: NavigationUriResolver,
    ): RewardNavigationUriFactory

    @Binds
    abstract fun provideSearchNavigationUriFactory(
        searchNavigationUriFactoryImpl: SearchUriFactory,
    ): SearchNavigationUriFactory

    @Binds
    abstract fun provideStaffMadeNavigationUriFactory(
        staffMadeNavigationUriFactoryImpl: StaffmadeUriFactory,
    ): StaffMadeNavigationUriFactory

    @Binds
    abstract fun provideTagNavigationUriFactory(
        tagNavigationUriFactoryImpl: TagUriFactory,
    ): TagNavigationUriFactory

    /**
     * This and the remaining bindings use implementation classes whose names end in Impl, but
     * Dagger treats them exactly like the earlier pairs.
     */
    @Binds
    abstract fun provideTheaterNavigationUriFactory(
        theaterNavigationUriFactoryImpl: TheaterNavigationUriFactoryImpl,
    ): TheaterNavigationUriFactory

    @Binds
    abstract fun provideVideoNavigationUriFactory(
        videoNavigationUriFactoryImpl: VideoNavigationUriFactoryImpl,
    ): VideoNavigationUriFactory

    @Binds
    abstract fun provideWatchNavigationUriFactory(
        watchNavigationUriFactoryImpl: WatchNavigationUriFactoryImpl,
    ): WatchNavigationUriFactory

    @Binds
    abstract fun provideWatchingListNavigationUriFactory(
        watchingListNavigationUriFactoryImpl: WatchingListNavigationUriFactoryImpl,
    ): WatchingListNavigationUriFactory

    @Binds
    abstract fun provideWebtoonNavigationUriFactory(
        webtoonNavigationUriFactoryImpl: WebtoonNavigationUriFactoryImpl,
    ): WebtoonNavigationUriFactory

}
