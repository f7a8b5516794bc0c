/*
 * Shows the TV onboarding screen with login, first-two-weeks and take-a-look buttons, each wired
 * to listeners that receive this fragment and an index. A fragment-scoped view model sends the
 * intro event and supplies a wallpaper image string that is drawn as the background. Results from
 * the login and OTP flows come back here and can continue to the group members screen.
 */
package com.lorsatra.wplay.tv.ui.onboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorsatra.tv.ui.onboard.TvOnboardViewModel
import com.lorsatra.wplay.helpers.SmartLockHelper
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.LoginOptionsBinding
import app.util.loadBackground
import app.navigation3.NavigationRequest
import app.tv.otp.FirstTwoWeeksKeyListener
import app.tv.otp.HiltTvOnboardFragment
import app.tv.otp.TvOnboardButtonListener
import otp.OtpType
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.browse2.BaseTvActivity

@AndroidEntryPoint
class TvOnboardFragment : HiltTvOnboardFragment() {

    private var binding: LoginOptionsBinding? = null

    /**
     * The owner is the fragment itself, so the view model lives in this fragment's store and uses
     * its default factory and creation extras.
     */
    private val viewModelStoreOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    internal val viewModel: TvOnboardViewModel by createViewModelLazy(
        TvOnboardViewModel::class,
        { viewModelStoreOwner.viewModelStore },
        { (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    /**
     * Request code checked alongside 0 in onActivityResult; both lead to the same group-members
     * navigation.
     */
    internal val passwordRequestCode = 1

    fun startOtpVerification(requestCode: Int, otpType: OtpType) {
        NavigationRequest.with(requireActivity(), TvScreen.ONE_TIME_PASSWORD)
            .setBundle(TvArgsBuilder(requireActivity()).otpType(otpType).build())
            .setRequestCode(requestCode)
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to SmartLockHelper first, whatever its request code.
        SmartLockHelper.getInstance(requireActivity())
            .onActivityResult(requestCode, resultCode, data, null, null)

        // Only request codes 0 and passwordRequestCode with result code -4 continue to the group
        // members screen. Other results are left to the helper above.
        if ((requestCode == 0 ||
                requestCode == passwordRequestCode) &&
            resultCode == -4
        ) {
            NavigationRequest.startTvGroupMembers(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoginOptionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared in onDestroyView, so it does not outlive the view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Focus starts on the first-two-weeks button each time the fragment resumes, so remote
        // navigation begins there.
        binding!!.firstTwoWeeks.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendIntroViewEvent()
        viewModel.loadBackground()
        // Credential retrieval runs only on first creation, not when saved state is restored.
        if (savedInstanceState == null) {
            SmartLockHelper.getInstance(activity).retrieveCredential(null, null)
        }
        (activity as? BaseTvActivity)?.fromScheme = false
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed,
        // matching the binding's lifetime.
        viewModel.wallpaperImage.observe(viewLifecycleOwner) {
            onLoadWallpaperImage(it)
        }
        binding!!.apply {
            login.setOnClickListener(TvOnboardButtonListener(this@TvOnboardFragment, 0))
            firstTwoWeeks.setOnClickListener(TvOnboardButtonListener(this@TvOnboardFragment, 1))
            takeLook.setOnClickListener(TvOnboardButtonListener(this@TvOnboardFragment, 2))
            // Key listeners get the binding rather than the fragment, and use their own indices
            // separate from the click listeners' 0 to 2.
            login.setOnKeyListener(FirstTwoWeeksKeyListener(this, 0))
            takeLook.setOnKeyListener(FirstTwoWeeksKeyListener(this, 1))
        }
    }

    internal fun onLoadWallpaperImage(image: String) {
        // An image arriving after the fragment is detached is ignored, since isAdded is false
        // then.
        if (isAdded) {
            view?.loadBackground(image)
        }
    }
}
