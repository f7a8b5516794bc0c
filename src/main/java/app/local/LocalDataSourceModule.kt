/*
 * Maps each local data source interface to its implementation with Hilt @Binds, all in the
 * singleton component. The module only declares these mappings and creates no objects itself. Hilt
 * builds each implementation from its own constructor dependencies, such as the DAOs from
 * DatabaseModule or SharedPreferences. Whether one instance is shared depends on the scope of the
 * implementation class, not on this module.
 */
package app.local

import ads.AdRepository2
import ads.AdsLocalDataSourceImpl
import app.billing4.CashLocalDataSource
import app.billing4.CashRepository
import app.billing4.FailedPurchaseStore
import app.billing4.PurchaseFailureStore
import app.cell.cache.CellCache
import app.cell.cache.CellCache2
import app.content.local.ContentDetailSortRepository
import app.content.local.ContentLocalDataSource
import app.notification.NotificationCacheDao
import app.notification.NotificationLocalDataSourceImpl
import app.party.di.PartyLocalDataSource
import app.party.di.PartyLocalDataSourceImpl
import app.player.settings.PlayerSettingLocalDataSourceImpl
import app.player.settings.PlayerSettingsStore
import app.relation.RelationBannerSkipper
import app.relation.SharedPreferencesBannerStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LocalDataSourceModule {
    /**
     * Internal binding: EmailStore resolves to the SharedPreferences-backed email store.
     */
    @Binds
    internal abstract fun bindAccountEmailLocalDataSource(impl: AccountEmailLocalDataSource): EmailStore

    @Binds
    abstract fun bindAdsDataSource(adsLocalDataSource: AdsLocalDataSourceImpl): AdRepository2

    @Binds
    internal abstract fun bindBannerLocalDataSource(bannerLocalDataSourceImpl: SharedPreferencesBannerStore): RelationBannerSkipper

    @Binds
    abstract fun bindBillingLocalDataSource(billingLocalDataSourceImpl: FailedPurchaseStore): PurchaseFailureStore

    @Binds
    abstract fun bindBrowseLocalDataSource(browseLocalDataSource: BrowseLocalDataSourceImpl): BrowseCellDao

    /**
     * Written with the full package name, although CashRepository is also imported.
     */
    @Binds
    abstract fun bindCashLocalDataSource(cashLocalDataSourceImpl: CashLocalDataSource): app.billing4.CashRepository

    @Binds
    abstract fun bindContentDetailLocalDataSource(contentDetailLocalDataSource: ContentLocalDataSource): ContentDetailSortRepository

    @Binds
    abstract fun bindGridContentLocalDataSource(gridContentLocalDataSource: CellCache2): CellCache

    @Binds
    abstract fun bindNotificationDataSource(dataSource: NotificationLocalDataSourceImpl): NotificationCacheDao

    @Binds
    abstract fun bindPartyLocalDataSource(partyLocalDataSource: PartyLocalDataSourceImpl): PartyLocalDataSource

    @Binds
    abstract fun bindPlayerSettingLocalDataSource(playerSettingLocalDataSourceImpl: PlayerSettingLocalDataSourceImpl): PlayerSettingsStore

    /**
     * The resume source uses the same BrowseDao as the browse source, so resume rows and browse
     * cells live in the same in-memory database.
     */
    @Binds
    abstract fun bindResumeLocalDataSource(resumeLocalDataSourceImpl: ResumeLocalDataSourceImpl): ResumeRowDao

    /**
     * The tooltip store reads and writes the SharedPreferences available in the graph.
     */
    @Binds
    abstract fun bindTooltipLocalDataSource(impl: TooltipLocalDataSourceImpl): TooltipShownStore
}
