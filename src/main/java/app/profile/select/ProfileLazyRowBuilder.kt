/*
 * Builds a LazyListScope block that adds one item per profile, so it can be passed as a lazy row's
 * content. The integer picks a branch. However, all three import aliases name the same
 * ItemAccessor3 and ItemRenderer classes, so every branch makes the same items call.
 */
package app.profile.select

import androidx.compose.foundation.lazy.LazyListScope
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel as Profile
import app.profile.select.ItemAccessor3 as ItemAccessor
import app.profile.select.ItemAccessor3 as ItemAccessor2
import app.profile.select.ItemAccessor3 as ItemAccessor4
import app.profile.select.ItemRenderer
import app.profile.select.ItemRenderer as ItemRenderer2
import app.profile.select.ItemRenderer as ItemRenderer4

class ProfileLazyRowBuilder(
    private val `$arity`: Int,
    private val list: List<Profile>,
    private val spacing: Float,
    private val onClickSwitchProfile: (Int) -> Unit,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyRow: LazyListScope) {
        when(`$arity`) {
            // The count, the accessor and the renderer all come from the same list, so the
            // requested indexes run from 0 until list.size. An empty list adds no items.
            0 -> lazyRow.items(list.size, null, ItemAccessor2(list), ItemRenderer2(list, spacing, onClickSwitchProfile))
            1 -> lazyRow.items(list.size, null, ItemAccessor(list), ItemRenderer(list, spacing, onClickSwitchProfile))
            else -> lazyRow.items(list.size, null, ItemAccessor4(list), ItemRenderer4(list, spacing, onClickSwitchProfile))
        }
    }
}
