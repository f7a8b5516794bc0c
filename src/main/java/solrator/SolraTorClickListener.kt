/*
 * View click listener that sends a click to one fragment or view model action, picked by the
 * integer code fixed at construction. Codes 0 to 5 each map to one behaviour, and any other code
 * falls back to the activity's back press. Several branches use the fragment's binding with !!, so
 * they throw if it is null at click time.
 */
package solrator

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.zenvitec.selberen.benefit.feed.solrator.bottomsheet.SolraTorPopUpViewHelper

// action selects which of the fragment's buttons this listener serves
class SolraTorClickListener(
    private val fragment: SolraTorFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // For example, action 1 reports a profile banner close, while action 6 or -1 both reach
        // the else branch and go back.
        when (action) {
            0 -> {
                fragment.viewModel.onProfileBannerClicked()
            }
            1 -> {
                fragment.viewModel.onProfileBannerCloseButtonClicked()
            }
            2 -> {
                // Returns the feed to the top: it scrolls the list to item 0, fully expands the
                // app bar, then hides the scroll-to-top button.
                fragment.binding!!.recyclerView.smoothScrollToPosition(0)
                fragment.binding!!.appBarLayout.setExpanded(true)
                fragment.binding!!.scrollToTopButton.root.visibility = View.GONE
            }
            3 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                fragment.viewModel.navigateToRoulette(fragment.requireActivity())
            }
            4 -> {
                fragment.viewModel.onScrollInducerButtonClicked()
            }
            5 -> {
                // The BaseRewardDialogCloseAction passed here reports the close to the view model
                // when the helper invokes it.
                SolraTorPopUpViewHelper.hideBottomSheetWithAnimation(
                    fragment.binding!!,
                    BaseRewardDialogCloseAction(fragment),
                )
            }
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
