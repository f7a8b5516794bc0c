/*
 * Captures every ProfileThumbnail argument at construction and renders the thumbnail when invoked
 * from composable code.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.profile.actions.ProfileType

class ProfileThumbnailUpdater(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val size: Dp,
    private val profileType: ProfileType,
    private val badgeResId: Int?,
    private val padding: Int,
    private val borderWidth: Float,
    private val cornerRadius: Float,
    private val duration: Color,
    private val selected: Boolean,
    ) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position in constructor order, so a change to either parameter
        // list must be mirrored here; the Color held in duration fills its slot.
        ProfileThumbnail(modifier,
            imageUrl,
            size,
            profileType,
            badgeResId,
            padding,
            borderWidth,
            cornerRadius,
            duration,
            selected)
    }
}
