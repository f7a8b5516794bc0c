/*
 * Dispatches one value to a fragment action chosen by type. Type 0 handles a guide event, 1
 * redraws guide banners, 2 opens a locked profile, and any other type switches the page mode.
 * Branches 0, 2 and the last cast the value and throw if it has another type.
 */
package app.profileselection.callbacks

import androidx.lifecycle.Observer
import app.profile.actions.GuideEvent as ProfileAction
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode

// One-argument fragment callbacks, selected by type.
class ProfileSelectionCallback(
    private val fragment: ProfileSelectionFragment,
    private val type: Int
) : (Any?) -> Any, Observer<Any?> {

    // LiveData.observe takes this as its Observer: each value goes through invoke.
    override fun onChanged(value: Any?) {
        invoke(value)
    }
    override operator fun invoke(it: Any?): Any {
        when (type) {
            0 -> {
                (it as ProfileAction).handle(fragment.requireContext())
            }
            1 -> {
                // Banners are redrawn only in SELECT mode, and in other modes the value is
                // ignored.
                if (fragment.viewModel.pageMode == ProfileSelectionPageMode.SELECT) {
                    val presenterLazy = fragment.guideBannerPresenterLazy
                    // Hiding first clears any banner left from an earlier update before the
                    // current guides are shown.
                    presenterLazy.value.hideBanner()
                    val guides = GroupMembersHolder.guides
                    if (guides != null) {
                        for (guide in guides) {
                            fragment.viewModel.sendGuideEvent(guide)
                            // Every guide is reported, but a membership guide gets no banner. Each
                            // other guide replaces the listener and calls showBanner on the same
                            // presenter.
                            if (guide.id != com.lorsatra.remote.model.WPGroupGuide.Guide.MEMBERSHIP.id) {
                                presenterLazy.value.setListener(GuideBannerClickListener(fragment))
                                // binding!! throws if the fragment's binding is null at this
                                // point.
                                presenterLazy.value.showBanner(guide, fragment.binding!!.root)
                            }
                        }
                    }
                }
            }
            2 -> {
                // A null profile code passes the cast but throws at !!.
                val profileCode = it as String?
                fragment.viewModel.navigateToLockedProfile(profileCode!!)
            }
            else -> {
                // Any type other than 0 to 2 expects a page mode here.
                val mode = it as ProfileSelectionPageMode
                fragment.viewModel.setPageMode(mode)
                fragment.viewModel.setLegacyScreenName(mode)

                if (mode == ProfileSelectionPageMode.EDIT) {
                    fragment.viewModel.sendEditModeEvent()
                }
            }
        }
        return Unit
    }
}
