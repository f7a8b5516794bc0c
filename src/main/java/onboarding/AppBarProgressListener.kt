/*
 * Reacts to app bar state changes on a tutorial dialog by swapping the progress bar drawable and
 * toggling the top divider. It does nothing while the fragment has no binding.
 */
package onboarding

import androidx.core.content.res.ResourcesCompat
import android.view.View
import com.lorsatra.wplay.R
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment
import com.google.android.material.appbar.AppBarLayout

class AppBarProgressListener(private val fragment: TutorialDialogFragment, private val layout: AppBarLayout) : AppBarStateListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.AppBarState) {
        when(state) {
            // Expanded uses the elevated progress drawable and leaves the divider as it was.
            AppBarStateListener.AppBarState.EXPANDED -> {
                fragment.binding?.let { binding ->
                    binding.progress.progressDrawable = ResourcesCompat.getDrawable(layout.resources, R.drawable.bg_tutorial_progress, fragment.requireContext().theme)
                }
            }
            // Collapsed only shows the divider and keeps whichever progress drawable was last set.
            AppBarStateListener.AppBarState.COLLAPSED -> {
                fragment.binding?.let { binding ->
                    binding.topNavDivider.visibility = View.VISIBLE
                }
            }
            // A partly scrolled bar uses the flat drawable and hides the divider, undoing both
            // other states.
            AppBarStateListener.AppBarState.IDLE -> {
                fragment.binding?.let { binding ->
                    binding.progress.progressDrawable = ResourcesCompat.getDrawable(layout.resources, R.drawable.bg_tutorial_progress_without_elevation, fragment.requireContext().theme)
                    binding.topNavDivider.visibility = View.GONE
                }
            }
        }
    }
}
