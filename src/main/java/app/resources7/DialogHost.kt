package app.resources7

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface DialogHost {
    /**
     * Shows a dialog whose neutral button is required; the positive and negative buttons and the
     * title are optional and default to null.
     */
    fun showDialog(
        context: Context,
        title: String? = null,
        content: String,
        positiveText: String? = null,
        positiveAction: (() -> Unit)? = null,
        neutralText: String,
        neutralAction: () -> Unit,
        negativeText: String? = null,
        negativeAction: (() -> Unit)? = null,
        cancelable: Boolean = true
    )

    /**
     * Opens the profile menu as a bottom sheet, tied to the given lifecycle owner and fragment
     * manager.
     */
    fun showProfileMenuBottomSheet(context: Context, lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager)

    /**
     * Handles the row chosen in the profile menu shown on the given fragment manager, for as long
     * as the lifecycle owner lives.
     */
    fun setProfileMenuItemResultListener(context: Context, lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager)
}
