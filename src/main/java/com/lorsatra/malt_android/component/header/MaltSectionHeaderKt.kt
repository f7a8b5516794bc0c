/*
 * Wraps the view-based MaltSectionHeader so Compose layouts can host it, passing the UI model and
 * optional click and more callbacks.
 */
package com.lorsatra.malt_android.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import malt.section.MaltSectionHeaderUiModel

@Composable
fun MaltSectionHeader(
    modifier: Modifier = Modifier,
    uiModel: MaltSectionHeaderUiModel,
    onClick: (() -> Unit)? = null,
    onMore: (() -> Unit)? = null
) {
    // Binding in both factory and update keeps the view current when uiModel or the callbacks
    // change on recomposition.
    AndroidView(
        factory = { context -> MaltSectionHeader(context).apply { bind(uiModel, onClick, onMore) } },
        modifier = modifier,
        update = {
            it.bind(uiModel, onClick, onMore)
        }
    )
}
