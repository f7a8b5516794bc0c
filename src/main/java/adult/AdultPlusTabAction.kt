/*
 * Builds no-argument lambdas that defer calls on an AdultPlusConsentFragment until they are
 * invoked.
 */
package adult

private fun parentFragmentProducer(owner: AdultPlusConsentFragment) = { owner.requireParentFragment() }

private fun enterAdultPlusAction(owner: AdultPlusConsentFragment) = { owner.enterAdultPlus() }

/**
 * Sends the removal event first, then asks the parent view model to remove the tab.
 */
internal fun AdultPlusTabAction(owner: AdultPlusConsentFragment) = { owner.viewModel.sendRemoveAdultPlusTabEvent(); owner.parentViewModel.removeAdultPlus() }
