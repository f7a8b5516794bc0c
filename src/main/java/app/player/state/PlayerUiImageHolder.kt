/*
 * Immutable bundle of thumbnail image URI strings with optional background, poster and aspect
 * ratio.
 */
package app.player.state

import com.lorsatra.wplay.core.dto.ratio.AspectRatio

internal data class PlayerUiImageHolder(
    val thumbnailImageUris: List<String>,
    val backgroundImage: String?,
    val posterImage: String?,
    val aspectRatio: AspectRatio?,
)
