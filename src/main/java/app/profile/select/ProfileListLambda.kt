/*
 * A composable callable that switches on the integer fixed at construction. Codes 0, 1 and 2
 * render small, medium or large profile lists, with spacing wrapped as Dp. Any other code renders
 * a HapticRatingDropdown.
 */
package app.profile.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import cell2.HapticRatingDropdown
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel as Profile

class ProfileListLambda(
    private val `$arity`: Int,
    private val spacing: Float,
    private val modifier: Any,
    private val onClickSwitchProfile: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        when(`$arity`) {
            // modifier and the callback are cast to a different type in each branch. Codes 0 to 2
            // need a List<Profile>, and other codes need a Function0.
            0 -> ProfileItemListSmall2(Dp(spacing), modifier as List<Profile>, onClickSwitchProfile)
            1 -> ProfileItemListMedium(Dp(spacing), modifier as List<Profile>, onClickSwitchProfile)
            2 -> ProfileItemListLarge(Dp(spacing), modifier as List<Profile>, onClickSwitchProfile)
            else -> HapticRatingDropdown(spacing, onClickSwitchProfile as (Float) -> Unit, modifier as Function0<Unit>)
        }
    }
}
