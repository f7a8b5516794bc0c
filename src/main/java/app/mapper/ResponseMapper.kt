/*
 * Converts remote media, row, paging, domain, filter and badge responses into app DTOs. getMedia
 * picks one image source, and isKnownCellType checks whether a row's cell type is recognised for
 * its row type. The remaining extensions copy fields directly. None of the functions keep state,
 * so call order does not matter.
 */
package app.mapper

import app.cell.row2.CellLayout
import app.cell.row2.CellType4
import app.cell.row2.FilterCellType
import app.paging2.CursorPagingResponse
import app.paging2.PagingResponse
import app.paging2.TokenPagingResponse
import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.DomainResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.TagFilterResponse
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Domain
import com.lorsatra.wplay.core.dto.aiocontent.FilterTab
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken

/**
 * The single image response wins. The typed media list is used only when that response is null,
 * and empty media is returned only when the list is also null or empty.
 */
fun getMedia(imageResponse: ImageResponse?, mediaWithTypes: List<MediaWithTypeResponse>?): Media {
    return imageResponse?.let { image ->
        Media.of(
            Media.MediaModel(
                small = image.small,
                medium = image.medium,
                large = image.large,
                xlarge = image.xlarge,
                fullhd = image.fullhd,
                original = image.original,
                tizenPreview = image.tizenPreview
            )
        )
    } ?: mediaWithTypes?.takeIf { it.isNotEmpty() }?.let { mediaHolders ->
        Media.of(
            mediaHolders.mapNotNull { media ->
                val type = Media.Type.stringTo(media.type)
                // Entries without a url are dropped, so a non-empty list whose entries all lack
                // urls yields Media.of with an empty list, not emptyMedia.
                val url = media.url
                if (url != null) {
                    Media.MediaModel(type,
                        url.small, url.medium, url.large, url.xlarge,
                        url.fullhd, url.original, url.tizenPreview)
                } else null
            })

    } ?:Media.emptyMedia()

}

val RowResponse.isKnownCellType: Boolean
    get() {
        // Footer and category rows are checked against CellType4, filter_chip rows against
        // FilterCellType, and every other row type against CellLayout. A null parse means the cell
        // type is unknown.
        return when(type) {
            "footer" -> CellType4.stringTo(cellType) != null
            "category" -> CellType4.stringTo(cellType) != null
            "filter_chip" -> FilterCellType.stringTo(cellType) != null
            else -> CellLayout.stringTo(cellType) != null
        }
    }

fun PagingResponse.toDto(): NextPage = NextPage(page, offset)

fun TokenPagingResponse.toDto(): NextPageToken = NextPageToken(page, offset)
/**
 * Returns null when there is no cursor; otherwise the cursor and size fill the token.
 */
fun CursorPagingResponse.toDto(): NextPageToken? {
    return cursor?.let { NextPageToken(it, size)
    }
}

fun DomainResponse.toDto(): Domain {
    return Domain(domain, text)
}

/**
 * The selected flag comes from the caller, not from the response.
 */
fun TagFilterResponse.toDto(selected: Boolean): FilterTab {
    return FilterTab(type, id, domain, name, selected)
}

fun BadgeResponse.toDto(): Badge = Badge(text, icon, backgroundColor, textColor)
