package app.profile.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.profile.ProfileItem
import app.profile.actions.ProfileMode
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel

/**
 * The item content of ProfileItemListSmall1's itemsIndexed: the profile at the index is shown
 * activated at the fixed 72dp size, and a click reports the index (a position in [profiles]).
 */
fun ItemRenderer3(
    profiles: List<Any?>,
    onClickProfile: (Any?) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val model = profiles[index] as ProfileItemModel
    model.profileViewType = ProfileMode.ACTIVATE
    ProfileItem(
        data = model,
        width = 72.dp,
    ) {
        onClickProfile(index)
    }
}
