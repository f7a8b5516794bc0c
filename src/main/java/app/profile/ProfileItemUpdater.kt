/*
 * Captures the arguments for ProfileItem and renders it when invoked from composable code, so the
 * item can be passed around as a single callable object.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel

class ProfileItemUpdater(
    private val data: ProfileItemModel,
    private val modifier: Modifier,
    private val widthDp: Dp,
    private val heightDp: Dp,
    private val onClick: (ProfileItemModel) -> Unit
) {
    @Composable
    operator fun invoke() {
        ProfileItem(data, modifier, widthDp, heightDp, onClick)
    }
}
