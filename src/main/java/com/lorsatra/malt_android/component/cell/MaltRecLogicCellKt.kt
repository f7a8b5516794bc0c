package com.lorsatra.malt_android.component.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.device4.loadUrlImage

/**
 * Compose form of [MaltRecLogicCell]: fills the icon and title views on creation and again on
 * every update.
 */
@Composable
fun MaltRecLogicCell(
    modifier: Modifier = Modifier,
    text: String,
    iconUrl: String,
) {
    AndroidView(
        factory = { context ->
            MaltRecLogicCell(context).apply {
                iconView.loadUrlImage(iconUrl)
                titleView.text = text
            }
        },
        modifier = modifier,
        update = { view ->
            view.iconView.loadUrlImage(iconUrl)
            view.titleView.text = text
        }
    )
}
