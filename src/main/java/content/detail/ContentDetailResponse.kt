/*
 * Holds the detail of one content item as Gson parses it from a JSON response, with each property
 * bound to its JSON key through @SerializedName. Data flows one way: Gson fills the constructor
 * properties and other code reads them. The class has no methods of its own. Nested objects and
 * lists use response types from other packages, except GiftabilityResponse, which resolves within
 * this package.
 */
package content.detail

import app.relation2.TagRelationResponse
import com.google.gson.annotations.SerializedName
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
 * Gson matches on the annotation string, not the property name, so a property can be renamed
 * freely but changing a key string breaks parsing; for example, id fills contentCode, series_id
 * fills seriesCode and subscription_banner fills subscribeBanner. Nullable properties come back
 * null when their key is absent, so a missing list is null rather than empty. The non-null Int and
 * Boolean properties read as 0 or false when their key is missing. episodesCount takes its value
 * from tv_episodes_count or from any of its three alternate keys, and if a response carries more
 * than one of these, Gson keeps whichever comes last.
 */
data class ContentDetailResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("content_type")
    val contentTypeResponse: ContentTypeResponse,
    @SerializedName("id")
    val contentCode: String?,
    @SerializedName("series_id")
    val seriesCode: String?,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("artworks")
    val artworksResponse: ArtworksResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("adult_only")
    val adultOnly: Boolean,
    @SerializedName("badges")
    val badges: BadgeResponse?,
    @SerializedName("tags")
    val tags: List<TagRelationResponse>?,
    @SerializedName("user_actions")
    val userActions: ContentUserActionResponse?,
    @SerializedName("recommendations")
    val recommendations: RecommendationsResponse?,
    @SerializedName("playability")
    val playabilityResponse: PlayabilityResponse?,
    @SerializedName(value = "popular_episodes")
    val popularEpisodes: PopularEpisodesResponse?,
    @SerializedName("seasons")
    val seasons: List<SeasonResponse>?,
    @SerializedName(value = "tv_episodes_count", alternate = ["webtoon_episodes_count", "short_episodes_count", "episodes_count"])
    val episodesCount: Int,
    @SerializedName("share_assets")
    val shareAssets: ShareAssetsResponse?,
    @SerializedName("trailer_streams")
    val trailerStreams: List<StreamResponse>?,
    @SerializedName("conditions")
    val conditions: List<ConditionResponse>?,
    @SerializedName("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?,
    @SerializedName("year")
    val year: Int,
    @SerializedName("sales")
    val sales: List<SalesResponse>?,
    @SerializedName("purchases")
    val purchases: List<PurchaseResponse>?,
    @SerializedName("sale_bonus_sources")
    val saleBonusSources: List<ContentSourceResponse>?,
    @SerializedName("related_packages")
    val relatedPackages: List<SaleUnitCellResponse>?,
    @SerializedName("credits")
    val credits: ContentCreditItemsResponse?,
    @SerializedName("extras")
    val extras: ContentExtraResponse?,
    @SerializedName("copyrights")
    val copyrights: List<String>?,
    @SerializedName("content_relations")
    val contentRelations: List<BannerCellResponse>?,
    @SerializedName("nations")
    val nations: List<TagRelationResponse>?,
    @SerializedName("giftability")
    val giftability: GiftabilityResponse?,
    @SerializedName("subscription_banner")
    val subscribeBanner: SubscribeBannerResponse?
)
