/*
 * Draws a download control: an optional progress ring with an icon on top, centred in one Box. A
 * ProgressProvider state with a progress value gets a faint full track under a filled arc. One
 * with null progress gets an indeterminate spinner, and any other state gets no ring. The icon
 * comes from the state's drawableRes.
 */
package com.lorsatra.malt_android.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.theme.ThemeAccessor

@Composable
fun MaltDownloadButton(
    modifier: Modifier = Modifier,
    maltDownloadState: MaltDownloadState,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = ripple(bounded = false),
    colorFilter: ColorFilter? = null,
    onClick: (() -> Unit)? = null,
) {
    // The Box is clickable only when onClick is given; otherwise plain Modifier is appended and
    // the caller's modifier passes through unchanged.
    Box(
        modifier = modifier.then(onClick?.let { it ->
            Modifier.clickableThrottling(interactionSource, indication, onClick = it)
        } ?: Modifier
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Circular Progress Bar
        if (maltDownloadState is MaltDownloadState.ProgressProvider) {
            // Copied to a local so the null check below smart-casts it for the division.
            val progress = maltDownloadState.progress

            // Progress is read on a 0 to 100 scale: 45 becomes 0.45, so the arc covers 45% of the
            // circle drawn over the full track.
            if (progress != null) {
                // Background of the ring (full circle)
                CircularProgressIndicator(
                    progress = 1f,
                    color = ThemeAccessor.color.whiteOpacity20,
                    strokeWidth = 2.dp,
                )
                // Download ring filled color
                CircularProgressIndicator(
                    progress = progress / 100f, // Fraction of total progress
                    color = ThemeAccessor.color.primary10,
                    strokeWidth = 2.dp,
                )
            } else {
                CircularProgressIndicator(
                    color = ThemeAccessor.color.whiteOpacity20,
                    strokeWidth = 2.dp,
                )
            }
        }
        // Resource ID 0 means no icon. Box children draw in order, so the icon lands over the
        // ring, and matchParentSize fits it to the Box without growing it.
        if (maltDownloadState.drawableRes != 0) {
            Image(
                painter = painterResource(maltDownloadState.drawableRes),
                contentDescription = "Download Icon",
                modifier = Modifier.matchParentSize(),
                colorFilter = colorFilter,
            )
        }
    }
}
