/*
 * Handles the successful replies of the OTP flow on OtpFragment, with the reply kind chosen by
 * callbackType. A delay reply (0) enables or disables the fragment's action and restarts its
 * countdown. A verification reply (1) either schedules another poll or, once completed, stops the
 * timers and fetches the user. The user reply (any other value) stores the user and reports the
 * outcome for the fragment's otpType. Mode 1 creates the mode 2 callback itself, so for one
 * verification the modes run in that order.
 */
package app.tv.injection;

import android.content.Intent;
import android.widget.Toast;

import app.analytics.TrackingEvent;
import otp.OtpType;
import app.mapper2.UserMapper;
import app.network2.ApiRequestBuilder;
import app.network2.ResponseCallback;
import app.remote.api.ApiEndpoint;
import app.browse2.TvGuidedStepFragment;
import app.tracking.Analytics;
import com.lorsatra.domain.user.entity.User;
import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.remote.otp.OtpDelayResponse;
import com.lorsatra.remote.otp.OtpVerificationResponse;
import com.lorsatra.remote.user.UserResponse;
import com.lorsatra.wplay.helpers.UserSession;
import com.lorsatra.wplay.tv.fragment.OtpFragment;

import java.util.Collections;

public final class OtpResponseCallback implements ResponseCallback {

    // 0 handles a delay response, 1 a verification response, anything else the refreshed user.
    public final int callbackType;
    public final OtpFragment fragment;

    public OtpResponseCallback(OtpFragment otpFragment, int i) {
        this.callbackType = i;
        this.fragment = otpFragment;
    }

    @Override // app.network2.ResponseCallback
    public final void onSuccess(ApiEndpoint apiEndpoint, BaseResponse baseResponse) {
        ApiRequestBuilder withParams;
        OtpFragment otpFragment = this.fragment;
        switch (this.callbackType) {
            case 0:
                OtpDelayResponse otpDelayResponse = (OtpDelayResponse) baseResponse;
                otpFragment.getClass();
                otpFragment.setActionEnabled(otpDelayResponse.isDelayable());
                // expiresIn is rounded to the nearest whole value before the countdown starts, so
                // 59.6 becomes 60 and 59.4 becomes 59.
                otpFragment.startCountdown(Math.round(otpDelayResponse.getExpiresIn()));
                // When no further delay is allowed, the title of the action at index 1 is
                // replaced; the stylist is null-checked because it may not exist yet.
                if (!otpDelayResponse.isDelayable() && otpFragment.getGuidedActionsStylist() != null) {
                    ((TvGuidedStepFragment.TvGuidedActionsStylist) otpFragment.getGuidedActionsStylist()).setTitleAt(1, 2132017459);
                }
                // The toast needs an activity, so it is skipped when the fragment is detached.
                if (otpFragment.getActivity() != null) {
                    Toast.makeText(otpFragment.getActivity(), 2132017460, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                OtpVerificationResponse otpVerificationResponse = (OtpVerificationResponse) baseResponse;
                otpFragment.getClass();
                if (otpVerificationResponse.isCompleted()) {
                    otpFragment.cancelTimers();
                    OtpType otpType = otpFragment.otpType;
                    // Sign-in and sign-up fetch USER_DEVICES with no parameters; every other type
                    // fetches ME with when=activation. Both replies reach mode 2, which casts them
                    // to UserResponse.
                    if (otpType == OtpType.SIGN_IN || otpType == OtpType.SIGN_UP) {
                        withParams = new ApiRequestBuilder<>(ApiEndpoint.USER_DEVICES).withParams(null);
                    } else {
                        withParams = new ApiRequestBuilder<>(ApiEndpoint.ME).withParams(Collections.singletonMap("when", "activation"));
                    }
                    withParams.responseTo(new OtpResponseCallback(otpFragment, 2)).request();
                    if (otpFragment.getActivity() != null) {
                        // Stop keeping the screen on.
                        otpFragment.getActivity().getWindow().clearFlags(128);
                        return;
                    }
                    return;
                }
                // An incomplete verification is not treated as an error: the fragment schedules
                // the next poll and the loop continues.
                otpFragment.scheduleNextPoll();
                return;
            default:
                UserResponse userResponse = (UserResponse) baseResponse;
                otpFragment.getClass();
                // The user is mapped, put into UserSession and persisted through the session
                // manager before the switch, so each outcome branch below sees the new user.
                User dto = UserMapper.toDto(userResponse);
                UserSession.setUser(dto);
                otpFragment.sessionManager.storeWatchaSessionInLocalStorage();
                // i stays 0 unless the certificate branch finds an adult user, in which case it
                // becomes -3 and selects the success path.
                int i = 0;
                // Each case chooses result strings and a result code for finishWithResult; -4 and
                // -3 mark success, and 0 marks a verification that did not grant what was asked.
                // Types not listed do nothing after the user is stored.
                switch (otpFragment.otpType) {
                    case SIGN_UP:
                        // The result and dialog need an attached fragment, so they are skipped once detached.
                        // Result code -4 carries the pending action back.
                        if (otpFragment.getActivity() != null) {
                            otpFragment.getActivity().setResult(-4, new Intent().putExtra("pending_action", otpFragment.pendingAction));
                            otpFragment.showStatusDialog(otpFragment.otpType);
                        }
                        Analytics.sendEvent(TrackingEvent.SUCCESS_SIGN_UP);
                        Analytics.setUserInfo(dto);
                        return;
                    // Same as sign-up, but the login success event is sent only while a context is
                    // attached, because requireContext throws when the fragment is detached.
                    case SIGN_IN:
                        if (otpFragment.getActivity() != null) {
                            otpFragment.getActivity().setResult(-4, new Intent().putExtra("pending_action", otpFragment.pendingAction));
                            otpFragment.showStatusDialog(otpFragment.otpType);
                        }
                        Analytics.setUserInfo(dto);
                        if (otpFragment.getContext() != null) {
                            otpFragment.loginEventSender.sendSuccessEvent(otpFragment.requireContext(), null);
                        }
                        return;
                    case PURCHASE:
                        // A purchase counts as complete only if the refreshed user holds a valid
                        // ticket; otherwise the fragment finishes with code 0.
                        if (dto.hasValidTicket()) {
                            Analytics.sendEvent(TrackingEvent.PAYMENT_COMPLETE);
                            otpFragment.finishWithResult(2132017468, 2132017453, -4);
                            return;
                        } else {
                            otpFragment.finishWithResult(2132017467, 2132017465, 0);
                            return;
                        }
                    case UPGRADE_TICKET:
                        if (dto.hasValidTicket()) {
                            Analytics.sendEvent(TrackingEvent.UPGRADE_TICKET_COMPLETE.setParameter(Collections.singletonMap("type", "phone")));
                            otpFragment.finishWithResult(2132017483, 2132017613, -4);
                            return;
                        } else {
                            otpFragment.finishWithResult(2132017481, 2132017465, 0);
                            return;
                        }
                    case CERTIFICATE:
                        // Only an isAdult value equal to Boolean.TRUE sets i; a null or false
                        // value leaves it at 0 and takes the not-adult path.
                        if (dto.isAdult() == Boolean.TRUE) {
                            i = -3;
                        }
                        if (i != 0) {
                            Analytics.sendEvent(TrackingEvent.SUCCESS_VERIFY_ADULT);
                            otpFragment.finishWithResult(2132017457, 2132017456, -3);
                            return;
                        }
                        Analytics.sendEvent(TrackingEvent.SUCCESS_VERIFY_BUT_NOT_ADULT);
                        otpFragment.finishWithResult(2132017455, 2132018803, 0);
                        return;
                    case SET_EMAIL_PW:
                        // A user who is still a dummy user has not had an email and password set,
                        // so the fragment finishes with code 0.
                        if (!dto.isDummyUser()) {
                            Analytics.sendEvent(TrackingEvent.SET_EMAIL_PW_SUCCESS);
                            otpFragment.finishWithResult(2132017475, 2132017474, -3);
                            return;
                        } else {
                            otpFragment.finishWithResult(2132017473, 2132017465, 0);
                            return;
                        }
                    default:
                        return;
                }
        }
    }
}
