package com.lorsatra.malt_android.component.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.device4.onThrottleClick

/**
 * Compose form of [MaltMvCell]: the poster and title are applied on creation and again on every
 * update, so a recomposition with new values reaches the same view.
 */
@Composable
fun MaltMvCell(
    modifier: Modifier = Modifier,
    thumbnailUrl: String?,
    title: String?,
    onClick: () -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            MaltMvCell(context).apply {
                setPosterImage(thumbnailUrl)
                setTitle(title)
                onThrottleClick { onClick() }
            }
        },
        modifier = modifier,
        update = { view ->
            view.setPosterImage(thumbnailUrl)
            view.setTitle(title)
            view.onThrottleClick { onClick() }
        }
    )
}
