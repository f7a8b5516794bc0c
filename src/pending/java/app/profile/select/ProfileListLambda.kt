package app.profile.select

import androidx.compose.runtime.Composable
import cell2.HapticRatingDropdown

class ProfileListLambda(
    private val `$arity`: Int,
    private val spacing: Float,
    private val modifier: Any,
    private val onClickSwitchProfile: (Profile) -> Unit,
) {
    @Composable
    operator fun invoke() {
        when(`$arity`) {
            // The modifier slot holds the profile list for arities 0 to 2; a wrong type throws
            // ClassCastException.
            0 -> ProfileItemListSmall2(spacing, modifier as List<Profile>, onClickSwitchProfile)
            1 -> ProfileItemListMedium(spacing, modifier as List<Profile>, onClickSwitchProfile)
            2 -> ProfileItemListLarge(spacing, modifier as List<Profile>, onClickSwitchProfile)
            else -> HapticRatingDropdown(spacing, onClickSwitchProfile, modifier as Function0<Unit>)
        }
    }
}
