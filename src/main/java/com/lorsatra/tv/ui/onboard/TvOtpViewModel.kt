/*
 * Manages a one-time-password flow. fetchByBundle must run first: it sets otpType and the other
 * flags from the bundle and starts fetching a password. The screen then polls verification, delays
 * or expires the code, checks the user, or retries the fetch. Each result leaves through a
 * MutableLiveData source that sits behind a read-only LiveData. One-shot signals are wrapped in a
 * fresh Event2, and every use-case failure here lands in errorSource.
 */
package com.lorsatra.tv.ui.onboard

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.otp.OtpDelayUseCase
import auth.otp.OtpEventSender
import auth.otp.OtpRequester
import auth.otp.OtpVerifier
import auth.otp.UserFetcher
import auth.otp.UserLoader
import auth.otp.UserSessionUseCase
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.otp.OneTimePassword
import com.lorsatra.remote.otp.OtpDelayResponse
import otp.OtpType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2
import app.di.viewmodel3.checkMe
import app.di.viewmodel3.checkUserDevices
import app.di.viewmodel3.fetchOneTimePassword
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TvOtpViewModel @Inject constructor(
    internal val oneTimePasswordUseCase: OtpRequester,
    private val otpVerificationUseCase: OtpVerifier,
    internal val checkUserDeviceUseCase: UserFetcher,
    internal val checkMeUseCase: UserLoader,
    private val getOtpDelayUseCase: OtpDelayUseCase,
    internal val tvOtpEventSender: OtpEventSender,
    internal val userSessionUseCase: UserSessionUseCase
) : ViewModel() {

    internal val oneTimePasswordSource = MutableLiveData<OneTimePassword>()
    val oneTimePassword: LiveData<OneTimePassword> = oneTimePasswordSource

    private val otpVerificationSuccessSource = MutableLiveData<Event2<Unit>>()
    val otpVerificationSuccess: LiveData<Event2<Unit>> = otpVerificationSuccessSource

    private val otpVerificationFailSource = MutableLiveData<Event2<OneTimePassword>>()
    val otpVerificationFail: LiveData<Event2<OneTimePassword>> = otpVerificationFailSource

    private val otpDelaySuccessSource = MutableLiveData<OtpDelayResponse>()
    val otpDelaySuccess: LiveData<OtpDelayResponse> = otpDelaySuccessSource

    internal val otpTicketUpgradeCompleteSource = MutableLiveData<User>()
    val otpTicketUpgradeComplete: LiveData<User> = otpTicketUpgradeCompleteSource

    internal val otpCertificationSuccessSource = MutableLiveData<User>()
    val otpCertificationSuccess: LiveData<User> = otpCertificationSuccessSource

    internal val otpCertificationFailSource = MutableLiveData<User>()
    val otpCertificationFail: LiveData<User> = otpCertificationFailSource

    internal val otpSetPasswordCompleteSource = MutableLiveData<User>()
    val otpSetPasswordComplete: LiveData<User> = otpSetPasswordCompleteSource

    private val expireCodeInvokeSource = MutableLiveData<Event2<Unit>>()
    val expireCodeInvoke: LiveData<Event2<Unit>> = expireCodeInvokeSource

    internal val userSessionSource = MutableLiveData<User>()
    val userSession: LiveData<User> = userSessionSource

    internal val errorSource = MutableLiveData<Throwable>()
    val errorInvoked: LiveData<Throwable> = errorSource

    /**
     * Reading this before fetchByBundle throws UninitializedPropertyAccessException. checkUser,
     * the delay and poll success paths, and the send-event methods all depend on it.
     */
    lateinit var otpType: OtpType
    var pendingAction: PendingAction? = null
    var inPlayingProcess = false
    /**
     * Declared nullable, but fetchByBundle only ever assigns a non-null Boolean.
     */
    var isFromFireTvLauncher: Boolean? = false

    fun checkUser() {
        // SIGN_UP and SIGN_IN check the user's devices, and every other OtpType loads the current
        // user instead.
        if (otpType == OtpType.SIGN_UP || otpType == OtpType.SIGN_IN) {
            viewModelScope.launch {
                checkUserDevices()
            }
        } else {
            viewModelScope.launch {
                checkMe()
            }
        }
    }

    fun delayOtp() {
        // Does nothing until a password has been fetched; this check backs the !! inside the
        // coroutine.
        if (oneTimePassword.value == null) return

        viewModelScope.launch {
            runCatching {
                getOtpDelayUseCase(oneTimePassword.value!!)
            }.onSuccess {
                otpDelaySuccessSource.value = it
                // The delay event is sent only after the delay call succeeds, never on failure.
                tvOtpEventSender.sendDelayEvent(otpType)
            }.onFailure {
                errorSource.value = it
            }
        }
    }

    fun expireOtp() {
        // A new Event2 is created on each call, so every expiry is a distinct value even though
        // the payload is always Unit.
        expireCodeInvokeSource.value = Event2(Unit)
    }

    fun fetchByBundle(bundle: Bundle) {
        // The cast throws if the key is absent or holds something other than an OtpType.
        otpType = bundle.getSerializable("otp_type") as OtpType
        pendingAction = bundle.getParcelable("pending_action")
        // getBoolean returns false for a missing key, so both flags default to false.
        inPlayingProcess = bundle.getBoolean("in_playing_process")
        isFromFireTvLauncher = bundle.getBoolean("is_from_fire_tv_launcher")

        // otpType is assigned above, so the fetch and the view event that follows can both read
        // it.
        viewModelScope.launch {
            fetchOneTimePassword()
        }

        tvOtpEventSender.sendOtpViewEvent(otpType)
    }

    // Seconds part of the given time, padded to two digits.
    fun getSecond(time: Int): String =
        (time % 60).let {
            // Worked example: 125 gives 125 % 60 = 5, so "05", and 59 stays "59".
            if (it < 10) "0$it" else it.toString()
        }

    fun pollOtpVerification(oneTimePassword: OneTimePassword) {
        viewModelScope.launch {
            runCatching {
                otpVerificationUseCase(oneTimePassword)
            }.onSuccess {
                // A null result is treated the same as an incomplete one and goes to the fail
                // branch.
                if (it?.isCompleted() == true) {
                    otpVerificationSuccessSource.value = Event2(Unit)
                    tvOtpEventSender.sendSuccessEvent(otpType)
                } else {
                    // The fail event carries the password that was just polled back to the
                    // observer.
                    otpVerificationFailSource.value = Event2(oneTimePassword)
                }
            }.onFailure {
                errorSource.value = it
            }
        }
    }

    fun retry() {
        viewModelScope.launch {
            // Re-runs the same fetch that fetchByBundle started, without reading the bundle again.
            fetchOneTimePassword()
        }
    }

    fun sendOtpFailEvent() {
        // Like the other send-event methods, this needs otpType from fetchByBundle.
        tvOtpEventSender.sendFailEvent(otpType)
    }

    fun sendOtpTimeOutEvent() {
        tvOtpEventSender.sendOtpTimeOutEvent(otpType)
    }
}
