package content.detail

import app.relation2.TagRelationResponse
import com.google.gson.annotations.SerializedName as c_2
import com.lorsatra.remote.content.share.ShareAssetsResponse
import com.lorsatra.remote.info.StreamResponse
import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.PopularEpisodesResponse
import com.lorsatra.remote.model.cell.BannerCellResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.cell.SaleUnitCellResponse
import com.lorsatra.remote.model.content.ConditionResponse
import com.lorsatra.remote.model.content.ContentCreditItemsResponse
import com.lorsatra.remote.model.content.ContentExtraResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.remote.model.content.ContentUserActionResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.remote.model.content.PurchaseResponse
import com.lorsatra.remote.model.content.RecommendationsResponse
import com.lorsatra.remote.model.content.SalesResponse
import com.lorsatra.remote.model.content.SeasonResponse
import com.lorsatra.remote.model.content.SubscribeBannerResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse

/**
 * Holds one content detail payload, one property per key. Only contentTypeResponse, adultOnly,
 * episodesCount and year are declared non-null, so callers may read those four directly, while
 * every other property, including contentCode, must be null-checked. episodesCount is the one
 * property annotated with several keys, "tv_episodes_count" plus the alternates
 * "webtoon_episodes_count", "short_episodes_count" and "episodes_count", so the same count can
 * come under any of those names. Renaming a property does not change its key, because each key is
 * set in its annotation, but changing an annotation string changes which payload field fills the
 * property. As a data class, equals, hashCode and copy cover every property in this constructor,
 * including the lists, so adding a property changes equality.
 */
data class ContentDetailResponse(
    @c_2("type")
    val type: String?,
    @c_2("content_type")
    val contentTypeResponse: ContentTypeResponse,
    @c_2("id")
    val contentCode: String?,
    @c_2("series_id")
    val seriesCode: String?,
    @c_2("titles")
    val titles: TitlesResponse?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("artworks")
    val artworksResponse: ArtworksResponse?,
    @c_2("description")
    val description: String?,
    @c_2("adult_only")
    val adultOnly: Boolean,
    @c_2("badges")
    val badges: BadgeResponse?,
    @c_2("tags")
    val tags: List<TagRelationResponse>?,
    @c_2("user_actions")
    val userActions: ContentUserActionResponse?,
    @c_2("recommendations")
    val recommendations: RecommendationsResponse?,
    @c_2("playability")
    val playabilityResponse: PlayabilityResponse?,
    @c_2(value = "popular_episodes")
    val popularEpisodes: PopularEpisodesResponse?,
    @c_2("seasons")
    val seasons: List<SeasonResponse>?,
    @c_2(value = "tv_episodes_count", alternate = ["webtoon_episodes_count", "short_episodes_count", "episodes_count"])
    val episodesCount: Int,
    @c_2("share_assets")
    val shareAssets: ShareAssetsResponse?,
    @c_2("trailer_streams")
    val trailerStreams: List<StreamResponse>?,
    @c_2("conditions")
    val conditions: List<ConditionResponse>?,
    @c_2("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?,
    @c_2("year")
    val year: Int,
    @c_2("sales")
    val sales: List<SalesResponse>?,
    @c_2("purchases")
    val purchases: List<PurchaseResponse>?,
    @c_2("sale_bonus_sources")
    val saleBonusSources: List<ContentSourceResponse>?,
    @c_2("related_packages")
    val relatedPackages: List<SaleUnitCellResponse>?,
    @c_2("credits")
    val credits: ContentCreditItemsResponse?,
    @c_2("extras")
    val extras: ContentExtraResponse?,
    @c_2("copyrights")
    val copyrights: List<String>?,
    @c_2("content_relations")
    val contentRelations: List<BannerCellResponse>?,
    @c_2("nations")
    val nations: List<TagRelationResponse>?,
    @c_2("giftability")
    val giftability: GiftabilityResponse?,
    @c_2("subscription_banner")
    val subscribeBanner: SubscribeBannerResponse?
)
