package com.lorsatra.wplay.tv.ui.onboard

import app.tv.otp.HiltTvOtpSuccessFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The TV OTP success screen injected through HiltTvOtpSuccessFragment; the fragment component
 * injects no fields into it.
 */
@AndroidEntryPoint
class TvOtpSuccessFragment : HiltTvOtpSuccessFragment()
