/*
 * Callback for the in-app guide fragment that ignores its Unit argument and opens one of two
 * screens, picked by the mode fixed at construction.
 */
package app.tv.injection

import otp.OtpType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment

class GuideResultHandler(
    private val fragment: TvInAppGuideFragment,
    private val mode: Int,
) : Function1<Unit, Unit> {
    // Mode 0 shows the cannot-play error; any other mode shows the upgrade success screen.
    override fun invoke(result: Unit) {
        when (mode) {
            // requireContext and requireActivity throw when the fragment is detached, so this must
            // run while the fragment is still attached.
            0 -> TvErrorFragment.show(
                fragment.requireContext(),
                R.string.in_app_view_guide_cannot_play_message,
                R.string.in_app_view_guide_go_to_wavve_message,
            )
            else -> fragment.userSessionNavigator.showSuccessFragment(
                R.string.in_app_view_guide_success_to_play_message,
                fragment.requireActivity(),
                OtpType.UPGRADE_TICKET,
            )
        }
    }
}
