package com.lorsatra.wplay.tv.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.IconBannerBinding
import app.event.EventObserver
import app.extensions.activityStarterBundle
import app.tv.otp.HiltTvOtpSuccessFragment
import app.tv.otp.TvOtpSuccessCallback
import app.util.isIabBilling
import com.lorsatra.tv.ui.otp.TvOtpSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import otp.OtpType
import rxutils.rxSingleTimer

/**
 * The TV OTP success screen injected through HiltTvOtpSuccessFragment; the fragment component
 * injects no fields into it. It shows the starter bundle's title and description and hands its caller
 * -4, as TvSuccessFragment did (the one-time password and plans screens act on it); after a short
 * while its success callback (TvOtpSuccessCallback) closes it or refreshes the user, and a refreshed
 * user goes on to the main screen.
 */
@AndroidEntryPoint
class TvOtpSuccessFragment : HiltTvOtpSuccessFragment() {

    val viewModel = viewModels<TvOtpSuccessViewModel>()

    private var binding: IconBannerBinding? = null
    private var dismissTimer: Disposable? = null

    /** The OTP flow's type, from the activity's starter bundle like the OTP QR screen's. */
    val otpType: OtpType?
        get() = activityStarterBundle?.getSerializable("otp_type") as? OtpType

    val isIabBilling: Boolean
        get() = isIabBilling()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconBannerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setResult(-4)
        binding!!.titleView.text = activityStarterBundle?.getString("title")
        binding!!.descriptionView.text = activityStarterBundle?.getString("description")
        viewModel.value.refreshUserComplete.observe(viewLifecycleOwner, EventObserver(TvOtpSuccessCallback(this, 0)))
        // Shown for two seconds, as the success screen it replaces (TvSuccessFragment).
        dismissTimer = rxSingleTimer(2000L) { TvOtpSuccessCallback(this, 1)(Unit) }
    }

    override fun onDestroyView() {
        dismissTimer?.dispose()
        binding = null
        super.onDestroyView()
    }
}
