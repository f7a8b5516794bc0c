/*
 * Maps a WebtoonWishCell to a list item by copying its fields, giving it a new NanoId and starting
 * it unwished.
 */
package app.onboarding.fragment

import app.rating5.WebtoonWishCell
import nanoid.NanoIdGenerator

fun WebtoonWishCell.toItem() = WebtoonWishCellItem(
    id = NanoIdGenerator.randomNanoId(),
    code = code,
    contentType = contentType,
    title = title,
    subtitle = subtitle,
    headerImage = headerImage,
    cellImageList = cellImageList,
    isWished = false,
)
