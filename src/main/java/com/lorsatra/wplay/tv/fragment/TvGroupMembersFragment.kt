/*
 * Shows the signed-in group's virtual users as a horizontal list on TV and turns clicks on them
 * into profile switches, passcode prompts, name changes or edit screens. Clicks from
 * VirtualUserAdapter call into the fragment, which asks TvGroupMembersViewModel to do the work.
 * The results come back through LiveData observers that are registered in onViewCreated. Screens
 * started with NavigationRequest report back through onActivityResult. The visibility of
 * loadingView serves as a shared busy flag: it is set before a request goes out and hidden by
 * every result handler, so repeated clicks are ignored while a request is running.
 */
package com.lorsatra.wplay.tv.fragment

import app.analytics.TrackingEvent
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.util.isIabBilling
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.exception.UserConvertException
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.service.TvHomeChannelService
import com.lorsatra.wplay.tv.viewmodel.TvGroupMembersViewModel
import com.lorsatra.wplay.view.widget.VirtualUserView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.VirtualUsersBinding
import app.ui.decoration.HorizontalSpaceDecoration
import app.passcode.ui.ViewUtil2
import javax.inject.Inject
import app.network3.Logger2
import app.navigation3.NavigationRequest
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.extensions.getActivityStarterBundle
import app.tv.injection.HiltTvGroupMembersFragment
import app.tv.injection.VirtualUserLayoutListener
import app.profile.events.TargetActionHandler
import app.focus2.makeGone
import app.ui.virtualuser.VirtualUserAdapter

@AndroidEntryPoint
class TvGroupMembersFragment : HiltTvGroupMembersFragment(), VirtualUserView.VirtualUserClickListener {
    /**
     * Called with a convert result, title, message, action and context to react to a failed
     * conversion, whether it arrives as an exception or as fields on a User.
     */
    @Inject
    lateinit var handleConvertErrorUseCase: TargetActionHandler

    private val viewModel by viewModels<TvGroupMembersViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView. The handlers below dereference it with
     * !!, so they must run only while the view exists.
     */
    private var binding: VirtualUsersBinding? = null

    /**
     * Observer of isConvertSuccess. It hides the loader and opens the rename screen for the
     * converted user. If the fragment is detached, activity is null and no navigation happens.
     */
    internal fun handleConvertSuccess(user: VirtualUser?) {
        binding!!.loadingView.makeGone()
        val activity = activity
        if (activity != null) {
            NavigationRequest.with(activity, TvScreen.CHANGE_VIRTUAL_USER_NAME)
                .setBundle(TvArgsBuilder(activity).virtualUser(user).build())
                .start()
        }
    }

    /**
     * Observer of convertFail. It logs the exception, then passes the exception's result, title,
     * message and action on to the injected handler.
     */
    internal fun convertFail(exception: UserConvertException) {
        Logger2.logException(exception)
        binding!!.loadingView.makeGone()
        handleConvertErrorUseCase(
            exception.convertResult,
            exception.title,
            exception.message,
            exception.action,
            context
        )
    }

    /**
     * Observer of convertSuccess. The finished switch leaves this screen by starting the TV main
     * screen with any pending action, then finishing the host activity.
     */
    internal fun convertUser(user: User?) {
        binding!!.loadingView.makeGone()
        // The home channel and Watch Next rows are refreshed only on API 26 (O) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TvHomeChannelService.updateAppChannel(context)
            TvHomeChannelService.updateWatchNext(context)
        }

        NavigationRequest.startTvMain(context, viewModel.pendingAction)
        requireActivity().finish()
    }

    internal fun handleConvertFail(user: User?) {
        binding!!.loadingView.makeGone()
        // For a null user, only the loader is hidden and no error is shown.
        if (user != null) {
            handleConvertErrorUseCase(
                user.convertResult, user.convertErrorTitle,
                user.convertErrorMessage, user.targetErrorGuideAction, context
            )
        }
    }

    internal fun handleNetworkFail(throwable: Throwable?) {
        binding!!.loadingView.makeGone()
        if (throwable != null) {
            Logger2.logException(throwable)
        }
    }

    /**
     * Observer of virtualUsers. Each non-null emission attaches one more VirtualUserLayoutListener
     * carrying that list. A null list adds no listener but is still passed to submitList.
     */
    internal fun handleVirtualUsers(vUsers: List<VirtualUser>?) {
        if (vUsers != null) {
            binding!!.viewVirtualUsers.addOnLayoutChangeListener(
                VirtualUserLayoutListener(this, vUsers)
            )
        }
        // The safe cast means the list is not submitted when the adapter is missing or of another
        // type. The loader is hidden either way.
        val adapter = binding!!.viewVirtualUsers.adapter as? VirtualUserAdapter
        adapter?.submitList(vUsers)
        binding!!.loadingView.makeGone()
    }

    /**
     * Shared entry point for normal clicks and for passcode results. A null user is ignored. If
     * the loader is already visible, a conversion is in flight. For example, after two quick
     * presses the first sets VISIBLE and the second returns here.
     */
    fun convertVirtualUser(user: VirtualUser?, kidReq: Boolean, passcode: String?) {
        if (user == null) {
            return
        }

        if (binding!!.loadingView.visibility == View.VISIBLE) {
            return
        }

        binding!!.loadingView.visibility = View.VISIBLE
        viewModel.convertUser(user, kidReq, passcode)
    }

    /**
     * Dispatches on the request code that matches each launched screen's fragmentCode. Codes that
     * match no screen are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var user: VirtualUser? = null

        if (requestCode == TvScreen.EDIT_VIRTUAL_USER.fragmentCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Reloads the list from GroupMembersHolder. postValue delivers it asynchronously
                // to handleVirtualUsers.
                viewModel.virtualUsers.postValue(GroupMembersHolder.getAllMembersWithPseudo())
            }
        } else if (requestCode == TvScreen.CHANGE_VIRTUAL_USER_NAME.fragmentCode) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.virtualUsers.postValue(GroupMembersHolder.getAllMembersWithPseudo())
                // After a successful rename, the returned "virtual_user" extra is used to open the
                // edit screen for that same user.
                if (data != null) {
                    user = data.getParcelableExtra("virtual_user")
                }
                // Start virtual user edit activity
                if (user != null) {
                    val activity = activity
                    if (activity != null) {
                        NavigationRequest.with(
                            activity,
                            TvScreen.EDIT_VIRTUAL_USER
                        )
                            .setBundle(
                                TvArgsBuilder(activity)
                                    .virtualUser(user)
                                    .build()
                            )
                            .start()
                    }
                }
            }
        } else if (requestCode == TvScreen.PURCHASE_PLAN.fragmentCode) {
            // Only these two result codes from the purchase screen trigger a refetch of members.
            // Any other code leaves the list unchanged.
            if (resultCode == -4
                || resultCode == -3
            ) {
                viewModel.fetchGroupMembers()
            }
        } else if (requestCode == TvScreen.PROFILE_PASSCODE.fragmentCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The passcode screen returns the entered passcode and the user. kidReq is true
                // only when the user's type is KID.
                val passcode = data?.getStringExtra("passcode")
                val vUser = data?.getParcelableExtra<VirtualUser?>("virtual_user")
                convertVirtualUser(vUser, vUser?.type == VirtualUser.VirtualUserType.KID, passcode)
            }
        }
    }

    /**
     * Add flow. It is skipped while busy. When the session status is MOBILE_TICKET and billing is
     * not IAB, an error screen is shown instead and the loader stays hidden.
     */
    override fun onAddClick(where: String?, virtualUser: VirtualUser?) {
        if (binding!!.loadingView.visibility == View.VISIBLE) {
            return
        }

        if (UserSessionStatus.status == UserSessionStatus.MOBILE_TICKET
            && !this.isIabBilling()
        ) {
            TvErrorFragment.show(
                requireContext(), R.string.title_error_net_unstable,
                R.string.description_error_contact
            )
            return
        }

        binding!!.loadingView.visibility = View.VISIBLE
        viewModel.checkGroupAddable(virtualUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The starter bundle wins. savedInstanceState is the fallback, and it carries the
        // "pending_action" written in onSaveInstanceState.
        viewModel.initBundle(getActivityStarterBundle() ?: savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VirtualUsersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onEditClick(where: String?, vUser: VirtualUser?) {
        val activity = activity
        if (activity != null) {
            NavigationRequest.with(activity, TvScreen.EDIT_VIRTUAL_USER)
                .setBundle(TvArgsBuilder(activity).virtualUser(vUser).build())
                .start()
        }

        // The edit-profile event is sent even when activity is null and no screen was opened.
        viewModel.sendEditProfileDetailEvent()
    }

    override fun onLockedClick(where: String?, vUser: VirtualUser?) {
        val activity = activity
        if (activity != null) {
            NavigationRequest.with(activity, TvScreen.PROFILE_PASSCODE)
                .setBundle(TvArgsBuilder(activity).virtualUser(vUser).build())
                .start()
        }
    }

    override fun onNormalClick(where: String?, vUser: VirtualUser?) {
        // A normal click converts with no passcode. The click event is sent whether or not the
        // conversion was started.
        convertVirtualUser(vUser, vUser?.type == VirtualUser.VirtualUserType.KID, null)
        viewModel.sendClickProfileEvent(vUser)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending action across recreation so that initBundle can restore it and
        // convertUser can forward it.
        outState.putParcelable("pending_action", viewModel.pendingAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding!!.viewVirtualUsers
        // The loader starts hidden, so the busy guards let the first click through.
        binding!!.loadingView.visibility = View.GONE

        recyclerView.adapter = VirtualUserAdapter(this)
        val ctx = recyclerView.context
        // Items are spaced 25dp apart, converted to pixels and truncated by toInt.
        val spaceDecoration = HorizontalSpaceDecoration(
            ViewUtil2.convertDpToPixel(ctx, 25f).toInt(), true
        )
        recyclerView.addItemDecoration(spaceDecoration)

        // Fetching before the observers exist loses nothing, because LiveData hands its latest
        // value to an observer when it becomes active.
        viewModel.fetchGroupMembers()

        // The observers are tied to viewLifecycleOwner, so they stop receiving once the view is
        // destroyed, while binding is still expected to be set.
        viewModel.virtualUsers.observe(viewLifecycleOwner, ::handleVirtualUsers)
        viewModel.isConvertSuccess.observe(viewLifecycleOwner, ::handleConvertSuccess)
        viewModel.isConvertFail.observe(viewLifecycleOwner, ::handleConvertFail)
        viewModel.networkFailInvoked.observe(viewLifecycleOwner, ::handleNetworkFail)
        viewModel.convertSuccess.observe(viewLifecycleOwner, ::convertUser)
        viewModel.convertFail.observe(viewLifecycleOwner, ::convertFail)
    }

    override fun sendEvent(where: String?, virtualUser: VirtualUser?, event: TrackingEvent?) {
    }

    companion object {
        /**
         * Exposes the fragment's binding to callers outside the class. It returns null when no
         * view exists.
         */
        @JvmStatic
        fun `_access$getBinding`(fragment: TvGroupMembersFragment) = fragment.binding
    }
}
