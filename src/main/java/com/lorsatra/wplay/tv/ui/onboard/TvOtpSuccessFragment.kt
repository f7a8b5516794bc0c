package com.lorsatra.wplay.tv.ui.onboard

import androidx.fragment.app.viewModels
import app.extensions.activityStarterBundle
import app.tv.otp.HiltTvOtpSuccessFragment
import app.util.isIabBilling
import com.lorsatra.tv.ui.otp.TvOtpSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint
import otp.OtpType

/**
 * The TV OTP success screen injected through HiltTvOtpSuccessFragment; the fragment component
 * injects no fields into it. Its success callback (TvOtpSuccessCallback) reads the members below.
 */
@AndroidEntryPoint
class TvOtpSuccessFragment : HiltTvOtpSuccessFragment() {

    val viewModel = viewModels<TvOtpSuccessViewModel>()

    /** The OTP flow's type, from the activity's starter bundle like the OTP QR screen's. */
    val otpType: OtpType?
        get() = activityStarterBundle?.getSerializable("otp_type") as? OtpType

    val isIabBilling: Boolean
        get() = isIabBilling()
}
