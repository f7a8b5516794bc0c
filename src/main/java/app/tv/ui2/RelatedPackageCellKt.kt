/*
 * Embeds a BaseLandscapeCell view in Compose at a 16:9 aspect ratio, showing one image with
 * rounded corners and a throttled click handler.
 */
package app.tv.ui2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.common.onThrottleClick
import com.lorsatra.malt_android.component.cell.BaseLandscapeCell

@Composable
fun RelatedPackageCell(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onClick: () -> Unit = {},
) {
    // The 4dp corner radius is converted to pixels with the current density, for example 8px at
    // density 2.
    val defaultCornerRadius =
        LocalDensity.current.run { 4.dp.toPx() }
    // The factory runs once per view. The update block reapplies the image URL and click handler
    // on recomposition, so a reused view shows the latest imageUrl and calls the latest onClick.
    AndroidView(
        factory = { ctx ->
            BaseLandscapeCell(ctx).apply {
                setImageUrl(imageUrl, null, defaultCornerRadius)
                onThrottleClick { onClick() }
            }
        },
        update = { card ->
            card.setImageUrl(imageUrl, null, defaultCornerRadius)
            card.onThrottleClick { onClick() }
        },
        modifier = modifier.aspectRatio(16f / 9f),
    )
}
