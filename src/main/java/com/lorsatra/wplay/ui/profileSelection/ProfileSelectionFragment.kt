/*
 * Hosts a Compose profile selection screen inside an inflated view binding, feeding it view model
 * state and passing user actions to callback objects built from this fragment plus a kind number.
 * The binding exists only between onCreateView and onDestroyView, and onViewCreated relies on that
 * order when it dereferences it. Group members are requested once when the view is created and
 * refreshed on every resume. Share clicks, navigation results and fragment results all flow back
 * into the fragment through the same numbered callback classes.
 */
package com.lorsatra.wplay.ui.profileSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.binding2.ComposeHostBinding
import app.callbacks.SwitchCallback
import com.lorsatra.wplay.helpers.RegionHelper
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorCallback
import app.event.EventObserver
import app.delegate.ForwardingListener as ResultListener
import app.profile.ProfileSelection
import app.profileselection.callbacks.HiltInjectedFragment
import app.profileselection.callbacks.ProfileSelectionAction
import app.group.GuideBannerPresenter
import app.profileselection.callbacks.ProfileSelectionCallback
import app.dispatch.LambdaDispatcher
import app.profile.actions.GuideEvent
import app.profile.actions.ProfileMode
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import consumers.ConsumerWrapper
import app.profile.actions.ProfileThumbnailSize
import app.passcode.ui.ViewUtil2 as ViewUtil

@AndroidEntryPoint
class ProfileSelectionFragment : HiltInjectedFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives view
     * recreation while the fragment itself survives.
     */
    internal val viewModel by viewModels<ProfileSelectionViewModel>()
    // Kind 0 builds the guide banner presenter; its callbacks reach the presenter through this Lazy.
    @Suppress("UNCHECKED_CAST")
    internal val guideBannerPresenterLazy = lazy(ProfileSelectionAction(this, 0)) as Lazy<GuideBannerPresenter>
    /**
     * Reading this delegate forces the Lazy, so the presenter is only built on first access, not
     * at fragment construction.
     */
    private val action by guideBannerPresenterLazy
    // The share list dispatcher (LambdaDispatcher case 12) hides the banner through this name.
    internal val guideBannerPresenter: GuideBannerPresenter
        get() = action

    /**
     * Nullable so the view hierarchy is not retained after onDestroyView while the fragment
     * instance stays on the back stack.
     */
    internal var binding: ComposeHostBinding? = null

    // Wide screens (at least 720dp) show large profile thumbnails
    private fun isOverW720dp(): Boolean =
        ViewUtil.getScreenWidthPixels(requireContext()) >= ViewUtil.convertDpToPixel(requireContext(), 720f)

    /**
     * Records the share event in the view model before fetching the ordered share list. The result
     * goes to dispatcher case 12 together with the chosen target, and failures go to ErrorCallback
     * kind 2.
     */
    internal fun onClickShare(shareTarget: String) {
        viewModel.sendShareEvent(shareTarget)
        val context = requireContext()
        RegionHelper.getOrderedShares(context).subscribe(ConsumerWrapper(LambdaDispatcher(12, this, shareTarget), 12), ErrorCallback(2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ComposeHostBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the binding once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, complementing the single request made in
        // onViewCreated.
        viewModel.refreshGroupMembers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion holds because onCreateView has already assigned binding.
        binding!!.composeView.setContent {
            val profileList by viewModel.profileItems.collectAsStateWithLifecycle()
            val showToolbar by viewModel.showToolbar.observeAsState(false)

            ProfileSelection(
                data = profileList.map {
                    // The width check runs per item on each recomposition. Data class copy leaves
                    // the view model's list unchanged.
                    if (isOverW720dp()) {
                        it.copy(profileViewSizeType = ProfileThumbnailSize.LARGE)
                    } else {
                        it
                    }
                },
                mode = viewModel.initialPageMode,
                showToolbar = showToolbar,
                // The shared callback objects return a value, so each is handed on as the Unit
                // function the composable takes.
                onProfileAction = remember(this) { SwitchCallback(this, 3).let { callback -> { position: Int, mode: ProfileMode -> callback(position, mode); Unit } } },
                onModeChange = remember(this) { ProfileSelectionCallback(this, 3).let { callback -> { mode: ProfileSelectionPageMode -> callback(mode); Unit } } },
                onBack = remember(this) { ProfileSelectionAction(this, 1).let { action -> { action(); Unit } } },
                onTitleClick = remember(this) { ProfileSelectionAction(this, 2).let { action -> { action(); Unit } } },
            )
        }

        with(viewModel) {
            // Values are passed through an EventObserver typed for GuideEvent before reaching
            // callback kind 0.
            clickResult.observe(
                viewLifecycleOwner,
                ProfileSelectionCallback(this@ProfileSelectionFragment, 0).let { callback -> EventObserver<GuideEvent> { callback(it) } }
            )

            virtualUsers.observe(viewLifecycleOwner, ProfileSelectionCallback(this@ProfileSelectionFragment, 1))
        }

        // If there is no current back stack entry, no observer is registered. Otherwise the
        // observer watches the value stored under "currentPasscode" in this entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("currentPasscode")?.let {
            it.observe(viewLifecycleOwner, ProfileSelectionCallback(this, 2))
        }

        viewModel.requestGroupMembers()

        // The listener sits on the activity's fragment manager, so a result must be set there
        // under this key. It is tied to the view lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TutorialDialogFragment",
            viewLifecycleOwner,
            ResultListener(this, 15)
        )
    }
}
