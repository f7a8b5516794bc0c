/*
 * Extension helpers on CellThumbnail that each pick one image URL by a fixed fallback order of
 * size fields for a display use, plus emptiness checks.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.wplay.core.dto.aiocontent.Media

fun CellThumbnail.listItemMedia(): String? = medium ?: large

fun CellThumbnail.extraLargePortrait(): String? = large ?: medium

fun CellThumbnail.squareListMedia(): String? = medium ?: large ?: xlarge ?: fullhd

/**
 * Tries fullhd first and walks down to small, so it returns null only when all five of those
 * fields are null.
 */
fun CellThumbnail.tvBackgroundImage(): String? = fullhd ?: xlarge ?: large ?: medium ?: small

fun CellThumbnail.tagCellBackground(): String? = fullhd

fun CellThumbnail.bannerImage(): String? = fullhd ?: original

fun CellThumbnail.landscapeImage(): String? = fullhd

fun CellThumbnail.webtoonCut(): String? = xlarge ?: large

fun CellThumbnail.largest(): String? = original ?: fullhd ?: xlarge ?: large ?: medium ?: small

fun CellThumbnail.cellMedia(): String? = medium ?: large ?: fullhd ?: original ?: small

fun CellThumbnail.circleCellImage(): String? = medium ?: large ?: fullhd ?: original ?: small

fun CellThumbnail.properForLargeView(): String? = xlarge ?: large ?: medium ?: small

/**
 * A null thumbnail counts as empty; otherwise the result comes from isEmpty.
 */
fun CellThumbnail?.isNullOrEmpty(): Boolean = this?.run { isEmpty() } ?: true

/**
 * Also checks tizenPreview, and counts empty strings as missing, whereas the pickers above skip
 * only nulls.
 */
fun CellThumbnail.isEmpty(): Boolean =
    small.isNullOrEmpty() && medium.isNullOrEmpty() && large.isNullOrEmpty() && xlarge.isNullOrEmpty() && fullhd.isNullOrEmpty() && original.isNullOrEmpty() && tizenPreview.isNullOrEmpty()

/**
 * Uses only type and small, with no fallback to other sizes.
 */
fun CellThumbnail.userProfileImage(): Media.ImageWithType =
    Media.ImageWithType(
        type,
        small,
    )
