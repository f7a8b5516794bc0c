/*
 * Ties each profile selection page mode to its title string, its menu item string and the
 * ProfileMode its profiles use: SELECT uses NORMAL, EDIT uses EDITABLE.
 */
package com.lorsatra.wplay.ui.profileSelection.compose

import androidx.annotation.StringRes
import com.lorsatra.wplay.R
import app.profile.actions.ProfileMode

enum class ProfileSelectionPageMode(
    @StringRes val titleStringResId: Int,
    @StringRes val menuItemStringResId: Int,
    val profileViewType: ProfileMode,
) {
    SELECT(R.string.select_your_profile, R.string.edit_profile, ProfileMode.NORMAL),
    EDIT(R.string.edit_your_profile, R.string.done, ProfileMode.EDITABLE)
}
