/*
 * Maps a content detail JSON payload onto Kotlin properties through Gson's SerializedName keys.
 * Most nested objects reuse DTOs from other model packages, such as streams, tags, titles and
 * share assets. Nullable properties mark keys that may be missing, and non-null ones mark keys the
 * payload is expected to carry.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.PopularEpisodesResponse
import com.lorsatra.remote.model.cell.BannerCellResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.wplay.core.dto.aiocontent.relation.TagRelation
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.content.share.ShareAssets
import com.lorsatra.wplay.core.dto.stream.StreamResponse
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: "id" becomes code, and "content_type",
 * "artworks" and "playability" gain a Response suffix. A property can therefore be renamed freely,
 * but editing an annotation string changes which key is read. A nullable list is left null when
 * its key is absent or JSON null, which differs from an empty list, so callers must handle both
 * cases.
 */
data class ContentDetailResponse(
    @SerializedName("id") val code: String,
    @SerializedName("content_type") val contentTypeResponse: ContentTypeResponse,
    @SerializedName("titles") val titles: TitlesResponse,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("notifications") val notifications: List<String>?,
    @SerializedName("description") val description: String?,
    @SerializedName("artworks") val artworksResponse: ArtworksResponse?,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?,
    @SerializedName("user_actions") val userActions: ContentUserActionResponse,
    @SerializedName("recommendations") val recommendations: RecommendationsResponse,
    @SerializedName("playability") val playabilityResponse: PlayabilityResponse,
    @SerializedName("seasons") val seasons: List<SeasonResponse>?,
    @SerializedName("tags") val tags: List<TagRelation>?,
    @SerializedName("tv_episodes_count") val tvEpisodesCount: Int?,
    @SerializedName("webtoon_episodes_count") val webToonEpisodesCount: Int?,
    @SerializedName("credits") val credits: ContentCreditItemsResponse,
    @SerializedName("share_assets") val shareAssets: ShareAssets?,
    @SerializedName("extras") val extras: ContentExtraResponse,
    @SerializedName("copyrights") val copyrights: List<String>?,
    @SerializedName("popular_episodes") val popularEpisodes: PopularEpisodesResponse?,
    @SerializedName("content_relations") val contentRelations: List<BannerCellResponse>?,
    @SerializedName("sales") val sales: List<SalesResponse>?,
    @SerializedName("purchases") val purchases: List<PurchaseResponse>?,
    @SerializedName("conditions") val conditions: List<ConditionResponse>?,
    @SerializedName("trailer_streams") val trailerStreams: List<StreamResponse>?,
)
