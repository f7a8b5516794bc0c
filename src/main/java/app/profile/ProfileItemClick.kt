/*
 * Calls onSelected with a computed position and the stored profileItem's view type, ignoring the
 * item passed in.
 */
package app.profile

import app.profile.actions.ProfileMode
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel

/** Reports the selected profile's position and view type. */
class ProfileItemClick(
    val columnIndex: Int,
    val columnCount: Int,
    val offset: Int,
    val onSelected: (Int, ProfileMode) -> Unit,
    val profileItem: ProfileItemModel,
) : (ProfileItemModel) -> Unit {
    /**
     * For example, offset 1, columnIndex 2 and columnCount 3 give position 7.
     */
    override fun invoke(p1: ProfileItemModel): Unit =
        onSelected(offset + columnIndex * columnCount, profileItem.profileViewType)
}
