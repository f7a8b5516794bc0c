/*
 * Shows an adult-content gate as a child of a fragment that owns a TheaterHomeViewModel. When the
 * view is built, the view model is set up with the parent's tab type, and its isAdult flow chooses
 * between a consent screen and an age-check screen. Consenting sends an enter event and replaces
 * this fragment in the parent's container with AdultPlusFragment. The view model is refreshed on
 * every resume, and again when the verification result asks for it.
 */
package adult

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.config.NavigationState
import app.login3.LoginNavigator
import app.theater.ViewIds
import app.theme.MaltTheme
import app.ui.viewer.AdultVerificationNavigator
import adult.plus.events.FilterKey
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.navigation.TabType
import com.lorsatra.theater.TheaterHomeViewModel
import com.lorsatra.theater.adult.AdultPlusConsentViewModel
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ActionRunnable
import javax.inject.Inject

@AndroidEntryPoint
class AdultPlusConsentFragment : HiltAdultPlusConsentFragmentBase() {
    internal val viewModel by viewModels<AdultPlusConsentViewModel>()
    /**
     * The view model is scoped to the parent fragment, so it is shared with the parent.
     * requireParentFragment throws if this fragment is not hosted as a child.
     */
    internal val parentViewModel: TheaterHomeViewModel by viewModels(ownerProducer = ::requireParentFragment)

    @Inject
    lateinit var sessionNavigator: LoginNavigator

    @Inject
    lateinit var adultVerificationController: AdultVerificationNavigator

    internal fun enterAdultPlus() {
        // The key is both an argument and the fragment tag. For example, WEBTOON gives
        // ADULT_WEBTOON_FILTER_KEY, while THEATER and every other tab give ADULT_VIDEO_FILTER_KEY.
        val tag = when (parentViewModel.tabType) {
            TabType.WEBTOON -> FilterKey.ADULT_WEBTOON_FILTER_KEY.value
            TabType.THEATER -> FilterKey.ADULT_VIDEO_FILTER_KEY.value
            else -> FilterKey.ADULT_VIDEO_FILTER_KEY.value
        }
        viewModel.sendEnterAdultPlusEvent()
        // commitNow finishes the replacement before this method returns. This fragment leaves the
        // container at once, and the new one can be found right away by the tag.
        parentFragmentManager.commitNow {
            replace(ViewIds.fragmentContainer, AdultPlusFragment.newInstance(parentViewModel.tabType, tag), tag)
        }
    }

    // Deep link to resume after login, or null for tabs without one.
    private fun getPendingActionUri(): Uri? {
        val pendingActionUri = when (parentViewModel.tabType) {
            TabType.THEATER -> "nav://theater/adult_video"
            TabType.WEBTOON -> "nav://webtoon/adult_webtoon"
            TabType.SUBSCRIBE -> null
        }
        // Uri.parse runs only for a non-null string, so SUBSCRIBE returns null without parsing.
        return pendingActionUri?.let(Uri::parse)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The navigator turns the request and result codes into a result. Only Refresh reloads the
        // state, and any other result is ignored here.
        val result = adultVerificationController.onActivityResult(requestCode, resultCode)
        if (result == AdultVerificationNavigator.AdultVerificationResult.Refresh) {
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The age may have been verified away from this page (the settings' certification).
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The tab type is passed in before the content is set. This runs again on each new view,
        // for example after the view is recreated.
        viewModel.initialize(parentViewModel.tabType)
        return ComposeView(requireContext()).apply {
            setContent {
                MaltTheme {
                    // This scope is handed to ActionRunnable and is cancelled when this
                    // composition leaves.
                    val scope = rememberCoroutineScope()
                    // The flow is collected only while the view lifecycle is at least started. A
                    // new value recomposes this block and swaps the screens.
                    val isAdult by viewModel.isAdult.collectAsStateWithLifecycle()
                    if (isAdult) {
                        AdultPlusConsentScreen(
                            enterAdultPlus = this@AdultPlusConsentFragment::enterAdultPlus,
                            hideAdultPlus = AdultPlusTabAction(this@AdultPlusConsentFragment)
                        )
                    } else {
                        NeedAdultCheckScreen(
                            isLogin = viewModel.hasSession,
                            // Signed in, the certification starts; else the login comes first.
                            onClick = { ActionRunnable(20, this@AdultPlusConsentFragment, scope).invoke() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the login dialog with the page's action as the pending action, so it runs after login;
     * without an action URI nothing is shown.
     */
    internal suspend fun showLoginForPendingAction() {
        // The elvis return runs while the bundle is being built. With no URI, the suspend function
        // exits before showLoginDialog is reached.
        sessionNavigator.showLoginDialog(
            requireActivity(),
            NavigationState.lastReferrer,
            bundleOf(
                "pending_action" to PendingAction.ActionUri(
                    getPendingActionUri() ?: return
                )
            )
        )
    }
}
