package app.profile.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.profile.ProfileItem
import app.profile.actions.ProfileMode
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel

/**
 * The item content of the sized profile rows (ProfileItemListSmall2, Medium and Large): the profile
 * at the index is shown activated at the row's item width [size] (in dp), and a click reports the
 * index (a position in [profiles]).
 */
fun ItemRenderer(
    profiles: List<ProfileItemModel>,
    size: Float,
    onClickProfile: (Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val model = profiles[index]
    model.profileViewType = ProfileMode.ACTIVATE
    ProfileItem(
        data = model,
        width = Dp(size),
        height = 6.dp
    ) {
        onClickProfile(index)
    }
}
