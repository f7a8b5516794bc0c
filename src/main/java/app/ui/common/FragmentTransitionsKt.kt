/*
 * Gives a fragment X-axis shared-axis transitions: a forward exit, and a backward re-entry that
 * applies only to the given RecyclerView id.
 */
package app.ui.common

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis

internal fun Fragment.setDefaultTransitionStartAnimation(
    @IdRes recyclerViewId: Int,
) {
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { addTarget(recyclerViewId) }
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
}
