/*
 * Runs one of two button actions for the tutorial dialog. Both mark the current step complete on
 * the view model and report to the stats controller. Then they either advance the pager or launch
 * the main screen with the pending action.
 */
package onboarding

import app.extensions.startMain
import app.scheme.SchemeArguments
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment

class TutorialDialogAction(private val fragment: TutorialDialogFragment, private val kind: Int) : Function0<Unit> {
  // kind 0 moves to the next step, any other kind finishes the tutorial and opens the main screen
  override fun invoke(): Unit {
    when (kind) {
      0 -> {
        fragment.viewModel.complete()
        // The domain is read after complete(), so the report uses whatever state complete() has
        // left.
        fragment.onboardingStatsController.onNext(fragment.viewModel.state.value.currentDomain)
        val binding = fragment.binding!!
        binding.viewPager.currentItem++
        binding.appBarLayout.setExpanded(true)
        // Asks the activity to rebuild its options menu for the new page.
        fragment.requireActivity().invalidateOptionsMenu()
      }
      else -> {
        fragment.viewModel.complete()
        fragment.onboardingStatsController.onComplete(fragment.viewModel.state.value.currentDomain)

        // With no context, as when detached, the main screen is not opened.
        fragment.context?.let {
          it.startMain(SchemeArguments.Builder().putPendingAction(fragment.viewModel.pendingAction).build().bundle, isFromTutorial = true)
        }
      }
    }
  }
}
