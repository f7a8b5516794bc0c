/*
 * Hosts a Compose screen for editing a virtual group member, with actions to rename or remove the
 * user. A rename opens the name screen. Its result, matched by request code in onActivityResult,
 * marks the activity result OK and updates the view model. A removal first asks for confirmation,
 * then calls deleteVirtualUser without a passcode. A PROFILE_PASSCODE result calls
 * deleteVirtualUser again, this time with the entered passcode. Request errors are posted to the
 * view model's error value instead of being shown in a dialog.
 */
package com.lorsatra.wplay.tv.fragment

import app.tracking.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.tv.viewmodel.TvEditVirtualUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import session.SessionManager
import app.theme.MaltTheme
import app.analytics.TrackingEvent
import app.tv.injection.GroupMembersCallback
import tvui.TvEditUserRoute
import app.tv.injection.HiltTvEditVirtualUserFragment

@AndroidEntryPoint
class TvEditVirtualUserFragment : HiltTvEditVirtualUserFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The view model is scoped to this fragment and supplies the user being edited and its code.
     */
    internal val viewModel: TvEditVirtualUserViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext means the view can only be built while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                MaltTheme {
                    TvEditUserRoute(
                        onChangeName = {
                            changeName()
                        },
                        onRemoveUser = {
                            removeUser()
                        },
                        // After a rename, leaving restarts TV main (SwitchAction 27), else it finishes.
                        navigateUp = { app.actions.SwitchAction(27, this@TvEditVirtualUserFragment, this@apply)() },
                    )
                }
            }
        }
    }

    /**
     * Passes the current virtual user in the bundle so the name screen can start from it.
     */
    internal fun changeName() {
        NavigationRequest.with(requireContext(), TvScreen.CHANGE_VIRTUAL_USER_NAME)
            .setBundle(TvArgsBuilder(requireContext()).virtualUser(viewModel.virtualUser).build())
            .start()
    }

    /**
     * Only button A deletes the user; button B's handler is empty.
     */
    internal fun removeUser() {
        GuidanceDialogFragment.Builder(requireContext())
            .title(R.string.tv_leave_group_title)
            .description(R.string.tv_remove_profile_msg)
            .icon(R.drawable.ic_profile_leave)
            .buttonATitle(R.string.tv_remove_profile)
            .onButtonA {
                deleteVirtualUser(null)
            }
            .buttonBTitle(R.string.cancel)
            .onButtonB { }
            .build()
            .show(parentFragmentManager, R.id.guided_step_frame)
    }

    /**
     * passcode is null on the first attempt and holds the entered code when called again after a
     * passcode result.
     */
    internal fun deleteVirtualUser(passcode: String?) {
        val group = GroupMembersHolder.naiveGroup?.code
        val userCode = viewModel.userCode
        // Both the group code and the user code must be non-empty. Otherwise no request is made
        // and no loading is shown.
        if (!group.isNullOrEmpty() && userCode.isNotEmpty()) {
            viewModel.showLoading()

            // Whether the deleted user is the current one is read before the request and handed to
            // GroupMembersCallback.
            val isCurrentUser = GroupMembersHolder.isCurrentUser(userCode)
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.DELETE_VIRTUAL_USER, group, userCode)
                .withParams(
                    buildMap<String, String> {
                        // the passcode is only sent when one was entered
                        if (passcode != null) put("passcode", passcode)
                    },
                )
                .responseTo(GroupMembersCallback(isCurrentUser, this))
                .ignoreRetryDialog()
                .disableErrorDialog()
                .setErrorCallback { endPoint, _, _, response ->
                    viewModel.error.postValue(response)
                }
                .request()
        }
        // The analytics event is sent on every call, even when the request was skipped or this is
        // a passcode retry.
        Analytics.sendEvent(TrackingEvent.CLICK_DELETE_PROFILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TvScreen.CHANGE_VIRTUAL_USER_NAME.fragmentCode -> {
                data?.getParcelableExtra<VirtualUser>("virtual_user")?.let {
                    activity?.setResult(Activity.RESULT_OK)
                    // A missing name becomes an empty string rather than null.
                    viewModel.changeName(it.name.orEmpty())
                }
            }
            TvScreen.PROFILE_PASSCODE.fragmentCode -> {
                // A passcode result other than RESULT_OK leaves the user in place. A missing
                // passcode extra sends the request without a passcode.
                if (resultCode == Activity.RESULT_OK) {
                    deleteVirtualUser(data?.getStringExtra("passcode"))
                }
            }
        }
    }
}
