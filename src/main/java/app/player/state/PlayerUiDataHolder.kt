/*
 * Immutable bundle of the toolbar title and subtitle, optional background and poster image
 * strings, and optional aspect ratio.
 */
package app.player.state

import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.core.dto.ratio.AspectRatio

data class PlayerUiDataHolder(
    val toolbarTitleAndSubtitle: TitleAndSubtitle,

    val backgroundImage: String?,

    val posterImage: String?,

    val aspectRatio: AspectRatio?,
)
