/*
 * Copies the seven image size fields one by one, with no defaults, between the network
 * ImageResponse, the stored MediaEntity and the domain CellThumbnail. Both ImageResponse and
 * MediaEntity map to CellThumbnail, and CellThumbnail maps back to MediaEntity.
 */
package app.mapper2

import app.browse.cell.MediaEntity
import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.remote.model.ImageResponse

fun ImageResponse.toCellThumbnail() = CellThumbnail(
    small = small,
    medium = medium,
    large = large,
    xlarge = xlarge,
    fullhd = fullhd,
    original = original,
    tizenPreview = tizenPreview
)

fun MediaEntity.toDto() = CellThumbnail(
    small = small,
    medium = medium,
    large = large,
    xlarge = xlarge,
    fullhd = fullhd,
    original = original,
    tizenPreview = tizenPreview
)

fun CellThumbnail.toEntity(): MediaEntity = MediaEntity(
    small = small,
    medium = medium,
    large = large,
    xlarge = xlarge,
    fullhd = fullhd,
    original = original,
    tizenPreview = tizenPreview
)
