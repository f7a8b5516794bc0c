/*
 * Collects the dialog's state flow and pushes each state into progress, count, toolbar and step
 * text on the fragment. The collect call suspends for as long as the flow emits.
 */
package onboarding

import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment

class TutorialDialogSetupCoroutine(private val fragment: TutorialDialogFragment) {
  suspend fun invoke(): Unit {
    fragment.viewModel.state.collect({
      fragment.updateProgressBar(it);
      fragment.setCountText(it);
      fragment.setToolbarBackgroundColor(it.currentDomain);
      fragment.changeStepTextColor(it.currentDomain);
      // Icon and animation are refreshed only when the domain changed, not on every emission.
      if (it.isDomainChanged) {
        fragment.updateNavigationIcon();
        fragment.setLottieAnimation(it.currentDomain);
      }
    });
  }
}
