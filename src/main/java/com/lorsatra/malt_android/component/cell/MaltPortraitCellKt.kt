package com.lorsatra.malt_android.component.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.lorsatra.malt_android.component.badge.MaltCellBadge

/**
 * Compose form of [MaltPortraitCell]: the poster (with its top-start icon and badges) and the title
 * are applied on creation and again on every update. An empty title hides the title view.
 */
@Composable
fun MaltPortraitCell(
    modifier: Modifier = Modifier,
    thumbnailUrl: String?,
    title: String = "",
    topStartBadge: String? = null,
    badges: List<MaltCellBadge.BadgeData> = emptyList(),
) {
    AndroidView(
        factory = { context ->
            MaltPortraitCell(context).apply {
                setThumbnail(thumbnailUrl, title, topStartBadge, badges)
                setTitle(title)
            }
        },
        modifier = modifier,
        update = { view ->
            view.setThumbnail(thumbnailUrl, title, topStartBadge, badges)
            view.setTitle(title)
        }
    )
}
