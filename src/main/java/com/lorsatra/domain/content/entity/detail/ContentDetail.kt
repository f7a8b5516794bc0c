/*
 * Models the data behind a content detail view as a sealed family. A base interface holds the
 * shared fields and derives flags and mapping-source pairs from playability, purchases, sales and
 * the two open statuses. SeasonedDetail adds season and episode data with a current-season lookup.
 * ExtendedDetail adds extras, trailers, extra sources, bundles and giftable sales. Movie is
 * extended only, Webtoon is seasoned only, Tv is both, and Short is both plus DetailMarker; every
 * derived property is a getter recomputed on each read, so no call order or shared state is
 * involved.
 */
package com.lorsatra.domain.content.entity.detail

import app.contentdetail2.ContentDetailCreditPage
import app.contentdetail2.ContentDetailExtraVideo
import app.contentdetail2.PopularEpisodes
import app.contentdetail2.PopularListCells
import app.contentdetail2.SubscribeBanner
import app.rating5.ContentUserAction
import app.rating5.OpenStatus
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.share.ShareAssets
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.core.dto.aiocontent.Badge

/**
 * Because the interface is sealed, a `when` over a ContentDetail can be checked for exhaustiveness
 * by the compiler. The derived getters below are not constructor properties, so they take no part
 * in the data classes' equals, hashCode or copy.
 */
sealed interface ContentDetail {

    val contentCode: String
    val contentType: ContentType
    /**
     * Nullable, unlike the plain `subtitle` string below, so callers must handle a missing pair.
     */
    val titleAndSubtitle: TitleAndSubtitle?
    val subtitle: String
    val description: String
    val year: Int
    val artworks: Artworks
    /**
     * Null when the content carries no badge.
     */
    val badge: Badge?
    val userActions: ContentUserAction
    /**
     * Null when there are no recommendations.
     */
    val recommendations: Recommendations?
    val playability: Playability?
    val tags: List<TagRelation>
    /**
     * Null when no credit page is attached.
     */
    val creditPage: ContentDetailCreditPage?
    val shareAssets: ShareAssets?
    val shareContentTypeName: String
    val relationCells: List<BannerCell>
    /**
     * Only `OpenStatus.Opened` makes isSvodService true; any other value yields false.
     */
    val sodStatus: OpenStatus
    /**
     * Likewise drives isTvodService below.
     */
    val todStatus: OpenStatus
    /**
     * Read by two derived properties: a non-empty list alone makes isServiceOrHasPlayableSource
     * true, and each purchase adds a pair to availableMappingSources. A purchase without a source
     * still adds a (null, null) pair.
     */
    val purchases: List<Purchase>
    /**
     * Only sales whose hasMultipleSources is false reach availableMappingSources.
     */
    val sales: List<Sales>
    val isAdultContent: Boolean
    val isEroticContent: Boolean
    val copyrights: String?
    val nations: List<TagRelation>

    /**
     * Null when no subscribe banner is shown.
     */
    val subscribeBanner: SubscribeBanner?
    val eventBanner: EventBannerCell?

    val isSvodService: Boolean
        get() = sodStatus == OpenStatus.Opened

    /**
     * Compares with equality, so a status other than Opened gives false.
     */
    val isTvodService: Boolean
        get() = todStatus == OpenStatus.Opened

    /**
     * Any one of three checks is enough. With a null playability the first two checks are false,
     * so the result rests on purchases alone. For example, null playability and one purchase gives
     * true, while `inService == false`, an empty source list and no purchases gives false.
     */
    val isServiceOrHasPlayableSource: Boolean
        get() = playability?.inService == true || playability?.sources.isNullOrEmpty().not() || purchases.isNotEmpty()

    /**
     * False when playability is null or its lastPlay is null.
     */
    val hasBeenWatched: Boolean
        get() = playability?.lastPlay != null

    // (source type, medium) pairs from non-trailer sources, purchases and single-source sales, first one per type
    val availableMappingSources: List<Pair<String?, String?>>
        get() = mutableSetOf<Pair<String?, String?>>().apply {
            // Sources are added first, so when a purchase or sale has the same type, the source's
            // medium is the one distinctBy keeps. A null playability or null source list skips
            // this step.
            playability?.sources
                ?.filter { it.type.equals(MappingSource.Trailer).not() }
                ?.let { addAll(it.map { source -> source.type.value to source.name?.medium }) }
            // Purchases come second. For example, a source ("A","x") followed by a purchase
            // ("A","y") yields only ("A","x").
            addAll(purchases.map { it.source?.type?.value to it.source?.name?.medium })
            // Sales come last. After the set drops exact duplicates, distinctBy keeps the first
            // pair per type in insertion order, and null counts as one type. For example,
            // ("A","x"), ("A","y") and ("B",null) give [("A","x"), ("B",null)].
            addAll(sales.filterNot { it.hasMultipleSources }.map { it.joinedSourceType to it.sourceNames?.medium })
        }.distinctBy { it.first }

    /**
     * Declares no members. Only Webtoon and Short implement it.
     */
    interface DetailMarker

    /**
     * Implemented by Webtoon, Tv and Short.
     */
    interface SeasonedDetail : ContentDetail {
        val seriesCode: String
        val episodesCount: Int
        /**
         * Narrowed to ContentSeason.Webtoon or ContentSeason.Tv in the subclasses, which works
         * because List is covariant. currentSeasonId returns the id of the season whose id equals
         * contentCode and otherwise falls back to the first season's id. On an empty list,
         * `first()` throws NoSuchElementException.
         */
        val seasons: List<ContentSeason>
        val popularEpisodes: PopularEpisodes?
        val popularListCells: PopularListCells?

        val currentSeasonId
            get() = seasons.firstOrNull { it.id == contentCode }.let { season ->
                season?.id ?: seasons.first().id
            }
    }

    /**
     * Implemented by Movie, Tv and Short.
     */
    interface ExtendedDetail : ContentDetail {
        val extras: List<ContentDetailExtraVideo>
        /**
         * Kept apart from playability sources, whose Trailer-type entries availableMappingSources
         * filters out.
         */
        val trailerStreams: List<Stream>
        /**
         * No derived property reads this list; availableMappingSources only looks at playability
         * sources, purchases and sales.
         */
        val additionalSources: List<ContentSource>
        val relatedBundleSales: List<BundleSalesCell>

        /**
         * A list separate from `sales`, and nothing in this interface derives from it.
         */
        val giftableSales: List<Sales>
    }

    /**
     * Carries no season fields, so code that needs seasons must check for SeasonedDetail rather
     * than assume every detail has them.
     */
    data class Movie(
        override val contentCode: String,
        override val contentType: ContentType,
        override val titleAndSubtitle: TitleAndSubtitle?,
        override val subtitle: String,
        override val description: String,
        override val year: Int,
        override val artworks: Artworks,
        override val badge: Badge?,
        override val userActions: ContentUserAction,
        override val recommendations: Recommendations?,
        override val playability: Playability?,
        override val tags: List<TagRelation>,
        override val creditPage: ContentDetailCreditPage?,
        override val shareAssets: ShareAssets?,
        override val shareContentTypeName: String,
        override val relationCells: List<BannerCell>,
        override val sodStatus: OpenStatus,
        override val todStatus: OpenStatus,
        override val purchases: List<Purchase>,
        override val sales: List<Sales>,
        override val isAdultContent: Boolean,
        override val isEroticContent: Boolean,
        override val extras: List<ContentDetailExtraVideo>,
        override val trailerStreams: List<Stream>,
        override val additionalSources: List<ContentSource>,
        override val relatedBundleSales: List<BundleSalesCell>,
        override val copyrights: String?,
        override val nations: List<TagRelation>,
        override val giftableSales: List<Sales>,
        override val eventBanner: EventBannerCell?,
        override val subscribeBanner: SubscribeBanner?,
    ) : ExtendedDetail

    /**
     * The only seasoned type without the ExtendedDetail fields for extras, trailers, additional
     * sources, bundles and giftable sales.
     */
    data class Webtoon(
        override val contentCode: String,
        override val contentType: ContentType,
        override val seriesCode: String,
        override val titleAndSubtitle: TitleAndSubtitle?,
        override val subtitle: String,
        override val description: String,
        override val year: Int,
        override val artworks: Artworks,
        override val badge: Badge?,
        override val userActions: ContentUserAction,
        override val recommendations: Recommendations?,
        override val playability: Playability?,
        override val tags: List<TagRelation>,
        override val creditPage: ContentDetailCreditPage?,
        override val shareAssets: ShareAssets?,
        override val shareContentTypeName: String,
        override val relationCells: List<BannerCell>,
        override val sodStatus: OpenStatus,
        override val todStatus: OpenStatus,
        override val purchases: List<Purchase>,
        override val sales: List<Sales>,
        override val isAdultContent: Boolean,
        override val isEroticContent: Boolean,
        override val seasons: List<ContentSeason.Webtoon>,
        override val episodesCount: Int,
        override val popularEpisodes: PopularEpisodes?,
        override val popularListCells: PopularListCells?,
        override val copyrights: String?,
        override val nations: List<TagRelation>,
        override val eventBanner: EventBannerCell?,
        override val subscribeBanner: SubscribeBanner?,
    ) : SeasonedDetail, DetailMarker

    /**
     * Combines both capability interfaces but not DetailMarker, so a check for DetailMarker does
     * not match it.
     */
    data class Tv(
        override val contentCode: String,
        override val contentType: ContentType,
        override val seriesCode: String,
        override val titleAndSubtitle: TitleAndSubtitle?,
        override val subtitle: String,
        override val description: String,
        override val year: Int,
        override val artworks: Artworks,
        override val badge: Badge?,
        override val userActions: ContentUserAction,
        override val recommendations: Recommendations?,
        override val playability: Playability?,
        override val tags: List<TagRelation>,
        override val creditPage: ContentDetailCreditPage?,
        override val shareAssets: ShareAssets?,
        override val shareContentTypeName: String,
        override val relationCells: List<BannerCell>,
        override val sodStatus: OpenStatus,
        override val todStatus: OpenStatus,
        override val purchases: List<Purchase>,
        override val sales: List<Sales>,
        override val isAdultContent: Boolean,
        override val isEroticContent: Boolean,
        override val extras: List<ContentDetailExtraVideo>,
        override val trailerStreams: List<Stream>,
        override val additionalSources: List<ContentSource>,
        override val relatedBundleSales: List<BundleSalesCell>,
        override val seasons: List<ContentSeason.Tv>,
        override val episodesCount: Int,
        override val popularEpisodes: PopularEpisodes?,
        override val popularListCells: PopularListCells?,
        override val copyrights: String?,
        override val nations: List<TagRelation>,
        override val giftableSales: List<Sales>,
        override val eventBanner: EventBannerCell?,
        override val subscribeBanner: SubscribeBanner?,
    ) : ExtendedDetail, SeasonedDetail

    /**
     * Has the same constructor as Tv, including ContentSeason.Tv seasons. It differs only in also
     * implementing DetailMarker, so a type check on DetailMarker or on the class itself is what
     * tells the two apart.
     */
    data class Short(
        override val contentCode: String,
        override val contentType: ContentType,
        override val seriesCode: String,
        override val titleAndSubtitle: TitleAndSubtitle?,
        override val subtitle: String,
        override val description: String,
        override val year: Int,
        override val artworks: Artworks,
        override val badge: Badge?,
        override val userActions: ContentUserAction,
        override val recommendations: Recommendations?,
        override val playability: Playability?,
        override val tags: List<TagRelation>,
        override val creditPage: ContentDetailCreditPage?,
        override val shareAssets: ShareAssets?,
        override val shareContentTypeName: String,
        override val relationCells: List<BannerCell>,
        override val sodStatus: OpenStatus,
        override val todStatus: OpenStatus,
        override val purchases: List<Purchase>,
        override val sales: List<Sales>,
        override val isAdultContent: Boolean,
        override val isEroticContent: Boolean,
        override val extras: List<ContentDetailExtraVideo>,
        override val trailerStreams: List<Stream>,
        override val additionalSources: List<ContentSource>,
        override val relatedBundleSales: List<BundleSalesCell>,
        override val seasons: List<ContentSeason.Tv>,
        override val episodesCount: Int,
        override val popularEpisodes: PopularEpisodes?,
        override val popularListCells: PopularListCells?,
        override val copyrights: String?,
        override val nations: List<TagRelation>,
        override val giftableSales: List<Sales>,
        override val eventBanner: EventBannerCell?,
        override val subscribeBanner: SubscribeBanner?,
    ) : ExtendedDetail, SeasonedDetail, DetailMarker
}
