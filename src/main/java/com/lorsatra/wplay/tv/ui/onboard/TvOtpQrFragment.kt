/*
 * Shows a one-time password as text and a QR code on a TV screen, waits for the code to be
 * confirmed elsewhere, and sends the user on to the next screen. LiveData streams from
 * TvOtpViewModel drive the handlers here. A new code fills the views and starts two timers: a
 * one-second repeating tick and a first 5-second verification poll. Each failed poll schedules
 * another, so polling goes on until a success event or onDestroy. Three CompositeDisposables keep
 * the polling, tick and error-hiding timers apart, so each group can be cleared alone, and all
 * three are disposed when the fragment is destroyed. onActivityResult decides whether the activity
 * finishes or hands off to a bridge, group-members, player or result path.
 */
package com.lorsatra.wplay.tv.ui.onboard

import app.rating2.RatingActionDispatcher
import app.tv.otp.TvOtpQrCallback
import app.extensions.activityStarterBundle
import otp.OtpType
import io.reactivex.rxkotlin.addTo
import rxutils.rxRepeatTimer
import rxutils.rxSingleTimer
import app.tv.otp.createQRCode
import app.tv.otp.HiltTvOtpQrFragment
import app.event.EventObserver
import app.onboard.usecase.UserSessionNavigator
import app.player.launch.PlayerLauncher
import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.otp.OneTimePassword
import com.lorsatra.remote.otp.OtpDelayResponse
import com.lorsatra.tv.ui.onboard.TvOtpViewModel
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.focus2.makeGone
import app.focus2.makeVisible
import app.network3.Logger2
import app.binding2.OtpLoginBinding

@AndroidEntryPoint
class TvOtpQrFragment : HiltTvOtpQrFragment() {
    /**
     * Set in onCreateView and nulled in onDestroy; the many binding!! reads assume they run
     * between those two calls.
     */
    internal var binding: OtpLoginBinding? = null

    @Inject
    lateinit var userSessionNavigator: UserSessionNavigator

    internal val viewModel: TvOtpViewModel by viewModels()
    /**
     * Set back to 601 each time handleOneTimePassword shows a new code, just before the one-second
     * timer starts.
     */
    internal var remainingSeconds = 601
    /**
     * Drops by one per successful delay response; starting at 2, two delays leave 0, after which
     * the delay button shows the no-delay error instead of asking again. It is not written to the
     * saved instance state.
     */
    internal var delayChances: Int = 2
    /**
     * Holds every 5-second verification poll; it is never cleared, only disposed in onDestroy.
     */
    internal val verificationDisposables = CompositeDisposable()
    /**
     * Holds the one-second tick timer; cleared before a new code starts it and again on expiry.
     */
    private val expiryDisposables = CompositeDisposable()
    /**
     * Holds the 3-second timer that hides the error message.
     */
    internal val errorDisposables = CompositeDisposable()

    /**
     * Routes the user only when resultCode is -4 and the screen was not opened from the Fire TV
     * launcher; in every other case only the RESULT_OK and finish steps at the end run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val otpType = viewModel.otpType
        val pendingAction = viewModel.pendingAction
        // Branches that start another screen, or keep this activity open on purpose, set this to
        // false so the final finish() is skipped.
        var finish = true

        if (resultCode == -4 && viewModel.isFromFireTvLauncher != true) {
            when (otpType) {
                OtpType.SIGN_IN,
                OtpType.SIGN_UP -> {
                    when (UserSessionStatus.status) {
                        UserSessionStatus.NO_TICKET -> {
                            // On Amazon TV a NO_TICKET user gets no purchase bridge, and finish
                            // stays true.
                            if (!DeviceHelper.isAmazonTv(requireContext())) {
                                finish = false
                                userSessionNavigator.showBridgeFragment(
                                    type = TvBridgeFragment.BridgeType.PURCHASE,
                                    activity = requireActivity(),
                                    pendingAction = viewModel.pendingAction,
                                    inPlayingProcess = viewModel.inPlayingProcess,
                                )
                                // The bridge is started first and this activity then finishes
                                // itself, which is why finish is false here.
                                requireActivity().finish()
                            }
                        }

                        UserSessionStatus.MOBILE_TICKET -> {
                            // Old Draverix and Amazon devices skip the mobile upgrade bridge.
                            if (!DeviceHelper.isOldDraverix() && !DeviceHelper.isAmazon(requireContext())) {
                                finish = false
                                userSessionNavigator.showMobileUpgradeBridge(
                                    activity = requireActivity(),
                                    pendingAction = viewModel.pendingAction,
                                    inPlayingProcess = viewModel.inPlayingProcess,
                                )
                                requireActivity().finish()
                            }
                        }

                        else -> Unit
                    }

                    // Only when no bridge screen was opened above
                    if (finish) {
                        pendingAction?.let {
                            // A null callingActivity means the activity was not started for a
                            // result, so there is no caller to return to; the group-members screen
                            // opens and the activity stays open.
                            if (requireActivity().callingActivity == null) {
                                userSessionNavigator.showGroupMembersFragment(requireContext(), it)
                                finish = false
                            }
                        }
                    }
                }

                else -> {
                    // For other OTP types without a result caller, only a Watch pending action has
                    // an effect (it starts the player), and the activity then finishes.
                    if (pendingAction != null && requireActivity().callingActivity == null) {
                        if (pendingAction is PendingAction.Watch) {
                            PlayerLauncher.start(requireActivity(), pendingAction, false)
                        }
                    } else {
                        // When there is a caller or no pending action, the pending action, which
                        // may be null, goes back under "pending_action" with result code -3.
                        activity?.let {
                            val intent = Intent()
                            intent.putExtra("pending_action", pendingAction)
                            it.setResult(-3, intent)
                        }
                    }
                }
            }
        }

        // The routing above was skipped for this launcher, so the caller always receives
        // RESULT_OK.
        if (viewModel.isFromFireTvLauncher == true) {
            requireActivity().setResult(Activity.RESULT_OK)
        }

        if (finish) requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OtpLoginBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    /**
     * Disposing all three containers stops every timer. A CompositeDisposable that has been
     * disposed also disposes anything added to it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        verificationDisposables.dispose()
        expiryDisposables.dispose()
        errorDisposables.dispose()
    }

    /**
     * onViewCreated passes this bundle to fetchByBundle, preferring it over activityStarterBundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.run {
            outState.putSerializable("otp_type", otpType)
            outState.putBoolean("in_playing_process", inPlayingProcess)
            outState.putParcelable("pending_action", pendingAction)
        }
    }

    /**
     * Restores view model state from the saved bundle or the starter bundle, then binds each
     * LiveData to the view lifecycle, so observers stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (savedInstanceState ?: activityStarterBundle)?.let { viewModel.fetchByBundle(it) }

        viewModel.apply {
            oneTimePassword.observe(viewLifecycleOwner, ::handleOneTimePassword)
            // A successful verification stops the polling and checks the user it signed in.
            // EventObserver handles each event only once.
            otpVerificationSuccess.observe(viewLifecycleOwner, EventObserver(TvOtpQrCallback(this@TvOtpQrFragment, 0)))
            // Each failure event schedules the next 5-second poll, which keeps the polling loop
            // going.
            otpVerificationFail.observe(viewLifecycleOwner, EventObserver(::handleFailureVerification))
            otpDelaySuccess.observe(viewLifecycleOwner, ::handleOtpDelaySuccess)
            expireCodeInvoke.observe(
                viewLifecycleOwner,
                EventObserver { userSessionNavigator.showOtpErrorView(childFragmentManager) })
            userSession.observe(viewLifecycleOwner, ::handleUserSession)
            otpCertificationSuccess.observe(viewLifecycleOwner, ::handleCertificationSuccess)
            otpCertificationFail.observe(viewLifecycleOwner, ::handleCertificationFail)
            otpTicketUpgradeComplete.observe(viewLifecycleOwner, ::handleTicketUpgrade)
            otpSetPasswordComplete.observe(viewLifecycleOwner, ::handleSetPasswordComplete)
            errorInvoked.observe(viewLifecycleOwner, ::handleOtpError)
        }

        // The exit button finishes the activity with no result set.
        binding!!.exit.setOnClickListener { requireActivity().finish() }
        // Once delayChances reaches 0, a press shows a 3-second error instead of calling delayOtp.
        binding!!.otpDelay.setOnClickListener {
            if (delayChances > 0) {
                viewModel.delayOtp()
            } else {
                showError("error_no_delay_chance")
            }
        }

        // The result is cleared first so it is not delivered again, and then the activity
        // finishes.
        childFragmentManager.setFragmentResultListener("TvOtpErrorFragment", viewLifecycleOwner) { key, result ->
            childFragmentManager.clearFragmentResult(key)
            requireActivity().finish()
        }
    }

    internal fun handleUserSession(user: User) {
        userSessionNavigator.handleUserSession(
            activity = requireActivity(),
            pendingAction = viewModel.pendingAction,
            childFragmentManager = childFragmentManager,
            inPlayingProcess = viewModel.inPlayingProcess,
            otpType = viewModel.otpType,
        )
    }

    /**
     * Fills every view from the new code, picks a title and image for the OTP type, and starts the
     * timers.
     */
    internal fun handleOneTimePassword(otp: OneTimePassword) {
        val binding = binding!!
        binding.otpMessage.text = context?.getString(R.string.otp_number_guidance, otp.inputUrl)
        binding.otpNumber.text = otp.oneTimePassword
        // SET_EMAIL_PW shows its breadCrumb string on its own; every other type formats breadCrumb
        // with its title string.
        binding.title.text = when (viewModel.otpType) {
            OtpType.SET_EMAIL_PW -> {
                getString(OtpType.SET_EMAIL_PW.breadCrumb)
            }

            else -> {
                getString(viewModel.otpType.breadCrumb, getString(viewModel.otpType.title))
            }
        }
        binding.qrCode.createQRCode(otp)
        binding.exit.makeVisible()
        binding.otpDelay.makeVisible()
        binding.phone.makeVisible()
        binding.loadingView.makeGone()

        when (viewModel.otpType) {
            OtpType.UPGRADE_TICKET -> {
                binding.chaz.setImageResource(R.drawable.img_aspect_chaz_with_ticket)
            }

            OtpType.CERTIFICATE -> {
                binding.chaz.setImageResource(R.drawable.img_aspect_chaz)
            }

            OtpType.SIGN_IN,
            OtpType.SET_EMAIL_PW -> {
                binding.chaz.setImageResource(R.drawable.img_aspect_chaz_extra_small)
            }

            // Sign-up shows its code in a separate QR view and hides the main QR code, the phone
            // image and the character image.
            OtpType.SIGN_UP -> {
                binding.signUpQrCode.createQRCode(otp)
                binding.qrCode.makeGone()
                binding.phone.makeGone()
                binding.chaz.makeGone()
            }
            // A purchase code keeps the layout's image.
            else -> {}
        }

        // Focus goes to the delay button, so the remote lands on it first.
        binding.otpDelay.requestFocus()

        // Clearing the old tick timer before starting a new one means only one tick timer runs,
        // even after a second code arrives.
        remainingSeconds = 601
        expiryDisposables.clear()
        rxRepeatTimer(1000L) { TvOtpQrCallback(this, 2)(Unit) }
            .addTo(expiryDisposables)

        // The first verification poll, 5 seconds on; each unconfirmed answer polls again through
        // handleFailureVerification.
        rxSingleTimer(5000L) { RatingActionDispatcher(13, this, otp)(null) }
            .addTo(verificationDisposables)
    }

    /**
     * Stops the one-second ticks, reports the timeout to the view model, hides the delay button so
     * the code can no longer be extended, and shows the expired text.
     */
    internal fun handleExpiry() {
        expiryDisposables.clear()
        viewModel.sendOtpTimeOutEvent()
        binding!!.otpDelay.makeGone()
        binding!!.validTime.text = resources.getString(R.string.expired_otp_guidance)
    }

    internal fun handleFailureVerification(otp: OneTimePassword) {
        // The code is not confirmed yet: asks again in 5 seconds, until a poll succeeds or
        // verificationDisposables is disposed in onDestroy.
        rxSingleTimer(5000L) { RatingActionDispatcher(13, this, otp)(null) }
            .addTo(verificationDisposables)
    }

    /**
     * Only counts the delay; the response body is not read.
     */
    internal fun handleOtpDelaySuccess(delayResponse: OtpDelayResponse) {
        delayChances--
    }

    internal fun handleTicketUpgrade(user: User) {
        userSessionNavigator.showSuccessFragment(
            R.string.ticket_upgrade_success,
            requireActivity(),
            viewModel.otpType,
            viewModel.pendingAction
        )
    }

    internal fun handleCertificationSuccess(user: User) {
        userSessionNavigator.showSuccessFragment(
            R.string.certification_success,
            requireActivity(),
            viewModel.otpType,
            viewModel.pendingAction
        )
    }

    /**
     * Shows the not-adult message for 3 seconds and stays on this screen.
     */
    internal fun handleCertificationFail(user: User) = showError("error_not_adult")

    /**
     * Unlike the ticket and certification cases, this success screen gets no pending action.
     */
    internal fun handleSetPasswordComplete(user: User) {
        userSessionNavigator.showSuccessFragment(R.string.dialog_set_password_success_title, requireActivity(), viewModel.otpType)
    }

    /**
     * Logs the message (null when error is null) and opens the same error view that
     * expireCodeInvoke shows.
     */
    internal fun handleOtpError(error: Throwable?) {
        Logger2.d(error?.message)
        userSessionNavigator.showOtpErrorView(childFragmentManager)
    }

    /**
     * Accepts only "error_not_adult" and "error_no_delay_chance"; any other key throws Error.
     * Clearing errorDisposables first means a second error within 3 seconds restarts the full
     * 3-second display instead of being hidden early by the older timer.
     */
    internal fun showError(errorType: String) {
        binding!!.errorMessage.makeVisible()
        val error = when (errorType) {
            "error_not_adult" -> resources.getString(R.string.not_adult_error)
            "error_no_delay_chance" -> resources.getString(R.string.error_no_delay_chance)
            else -> throw Error()
        }
        binding!!.errorMessage.text = error
        errorDisposables.clear()
        rxSingleTimer(3000L) { binding!!.errorMessage.makeGone() }.addTo(errorDisposables)
    }

    companion object {
        const val REQ_ERROR_VIEW = "req_error_view"
        const val REQ_RESTRICTED_REGION = "req_restricted_region"
    }
}
