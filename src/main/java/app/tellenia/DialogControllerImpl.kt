/*
 * Implements DialogHost by showing message dialogs and a profile bottom-sheet menu, and by turning
 * a settings choice from that menu into a screen change. Both dialog actions are wrapped in
 * DialogCallbacks, which runs the action and then dismisses the dialog. The menu and its result
 * listener work as a pair: setProfileMenuItemResultListener must be registered on the same
 * fragment manager that showProfileMenuBottomSheet shows the sheet on, or the choice is never
 * seen.
 */
package app.tellenia

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.bottommenu.BottomMenuDialog
import app.resources7.DialogHost
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem
import com.lorsatra.wplay.ui.common.dialog.BottomMenuModel
import com.lorsatra.wplay.ui.setting.SettingActivity
import javax.inject.Inject

class DialogControllerImpl @Inject constructor() : DialogHost {
    override fun showDialog(
        context: Context,
        title: String?,
        content: String,
        negativeText: String?,
        negativeAction: (() -> Unit)?,
        positive: String,
        positiveAction: () -> Unit,
        neutralText: String?,
        neutralAction: (() -> Unit)?,
        cancelable: Boolean
    ) {
        MessageDialog.Builder(context).apply {
            title(title)
            content(content)
            negativeText(negativeText)
            // A null negativeAction still gets a callback, so tapping the button only dismisses
            // the dialog.
            onNegative(DialogCallbacks(negativeAction))
            positiveText(positive)
            onPositive(DialogCallbacks(positiveAction))
            cancelable(cancelable)
        }.build().show()
    }

    override fun showProfileMenuBottomSheet(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        childFragmentManager: FragmentManager
    ) {
        // The menu rows offered depend on whether the current profile is a kids profile.
        BottomMenuDialog
            .newInstance(
                BottomMenuModel.ProfileMenuModel(
                    BottomMenuDialogItem.getProfileMenuSet(GroupMembersHolder.isKidsProfile())
                )
            )
            .show(childFragmentManager, "ProfileMenuBottomSheet")
    }

    /**
     * Only SETTING has a screen to open here; the other profile rows are ignored.
     */
    override fun setProfileMenuItemResultListener(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    ) {
        // The listener is bound to lifecycleOwner, so it is removed when that owner is destroyed.
        fragmentManager.setFragmentResultListener(BottomMenuDialog.MENU_CONTENT_MODEL, lifecycleOwner) { _, result ->
            if (result.getParcelable<BottomMenuDialogItem>(BottomMenuDialog.MENU_OPTION_KEY) == BottomMenuDialogItem.SETTING) {
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }
}
