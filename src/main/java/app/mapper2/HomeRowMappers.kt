/*
 * Converts the remote home-screen response into TV home rows. A rows response becomes one optional
 * jumbotron row followed by one row per recommendation, plus paging info. Each jumbotron item
 * becomes a content or banner entry, chosen by its type. Both jumbotron entries and
 * recommendations reuse toTvHomeContent for their content. Missing strings and lists become empty
 * values throughout.
 */
package app.mapper2

import app.network3.Logger2
import app.tvhome.BannerItem
import app.tvhome.LegacyBanner
import app.tvhome.RecommendationRow
import app.tvhome.TvHomeRow
import app.tvhome.TvHomeRows
import com.lorsatra.remote.jumbo.JumboTronItemResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.legacy.LegacyBannerResponse
import com.lorsatra.remote.model.home.TvHomeRowsResponse
import com.lorsatra.remote.model.items.Recommendation

/**
 * Null text fields become empty strings and a null stillCuts becomes an empty list, while upcoming
 * is passed through as it is.
 */
fun LegacyBannerResponse.toDto(): LegacyBanner {
    return LegacyBanner(
        stillCut = this.stillCut ?: "",
        title = this.title ?: "",
        subTitle = this.subTitle ?: "",
        urlScheme = this.urlScheme ?: "",
        stillCuts = this.stillCuts ?: emptyList(),
        badgeMessage = this.badgeMessage ?: "",
        updateType = this.updateType ?: "",
        upcoming = this.upcoming,
    )
}

/**
 * Returns null when the item has no type, so the mapNotNull in TvHomeRowsResponse.toDto drops
 * untyped items.
 */
fun JumboTronItemResponse.toDto(): BannerItem? {
    Logger2.d("JumboTronItemResponse $type ${this.data::class.java.simpleName} ${this.content?.let { it::class.java.simpleName }}")
    // Falls back to the content's code when the item has no code of its own
    val code = this.code?.takeIf { it.isNotEmpty() } ?: this.content?.code ?: ""
    return when (type) {
        // The banner is mapped only when data is a LegacyBannerResponse. Content comes from the
        // item's own content first, then from data if it is a Content, and the mapping throws
        // IllegalArgumentException when neither is there.
        JumboTronItemResponse.ResponseType.CONTENT -> BannerItem.Content(
            code = code,
            banner = (data as? LegacyBannerResponse)?.toDto(),
            content = content?.toTvHomeContent()
                ?: (data as? Content)?.toTvHomeContent()
                ?: throw IllegalArgumentException("Required value was null."),
        )

        // Here data must be a LegacyBannerResponse because the cast is unchecked and throws
        // otherwise. Content is optional, and missing bannerImages become an empty list.
        JumboTronItemResponse.ResponseType.BANNER -> BannerItem.Banner(
            code = code,
            banner = (data as LegacyBannerResponse).toDto(),
            content = content?.toTvHomeContent(),
            bannerImages = bannerImages ?: emptyList(),
            logo = logo
        )
        null -> null
    }
}

fun TvHomeRowsResponse.toDto(): TvHomeRows {
    // All mapped jumbotron items go into a single JumboTron row. A null jumboTron gives no row,
    // but a list whose items are all untyped still gives a JumboTron row with an empty list.
    val items = jumboTron?.mapNotNull { it.toDto() }?.let { listOf(TvHomeRow.JumboTron(it)) } ?: emptyList()
    // Each recommendation becomes its own row, kept in the response order.
    val recommendations = recommendations?.map { TvHomeRow.Recommendation(it.toDto()) } ?: emptyList()
    // The jumbotron row always comes first. For example, 3 jumbotron items with one untyped and 2
    // recommendations give [JumboTron(2 items), Recommendation, Recommendation]. A missing meta
    // gives nextPage 0 and hasNext false.
    return TvHomeRows(
        nextPage = meta?.nextPage ?: 0,
        hasNext = meta?.hasNext ?: false,
        rows = items + recommendations,
    )
}

fun Recommendation.toDto(): RecommendationRow {
    return RecommendationRow(
        title = this.title ?: "",
        contents = this.contents?.map { it.toTvHomeContent() } ?: emptyList(),
        codes = this.codes ?: emptyList(),
        channelUrls = this.channelUrls ?: emptyList(),
        apiPath = this.apiPath ?: "",
        narration = this.narration ?: "",
    )
}
