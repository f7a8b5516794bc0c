/*
 * Wraps the view-based MaltBannerCell in Compose, copying badge, title, subtitle, description,
 * poster URI and click handler onto it at creation and again on each update.
 */
package app.comment3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.device4.onThrottleClick
import com.lorsatra.malt_android.component.cell.MaltBannerCell

@Composable
fun MaltBannerCell(
    modifier: Modifier = Modifier,
    badge: String,
    title: String,
    subtitle: String,
    description: String,
    thumbnailUri: String,
    onClick: () -> Unit = {}
) {
    // The factory builds the view once; the update block reapplies every value so that changed
    // parameters reach the existing view.
    AndroidView(
        factory = { context ->
            MaltBannerCell(context).apply {
                setBadge(badge)
                setTitle(title)
                setSubTitle(subtitle)
                setDescription(description)
                setPosterImage(thumbnailUri)
                onThrottleClick { onClick() }
            }
        },
        modifier = modifier,
        update = { view ->
            view.setBadge(badge)
            view.setTitle(title)
            view.setSubTitle(subtitle)
            view.setDescription(description)
            view.setPosterImage(thumbnailUri)
            view.onThrottleClick { onClick() }
        }
    )
}
