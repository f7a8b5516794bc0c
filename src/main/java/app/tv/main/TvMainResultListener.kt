/*
 * Serves TvMainFragment as both a guidance dialog button listener and a fragment result listener.
 * A button click sends the agree request, and the fragment and the clicked step fragment go to
 * SuccessCallback. Fragment results are routed by the bundle's "action" string whatever the
 * requestKey is, and unknown or missing actions are ignored.
 */
package app.tv.main

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.leanback.app.GuidedStepSupportFragment
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import app.tv.injection.SuccessCallback
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment

class TvMainResultListener(
    private val fragment: TvMainFragment,
) : FragmentResultListener, GuidanceDialogFragment.ButtonClickListener {

    override fun onButtonClick(stepFragment: GuidedStepSupportFragment) {
        // Sends the agreement request and hands the response to the callback
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.AGREE).responseTo(
            SuccessCallback(2, fragment, stepFragment)
        ).request()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (bundle.getString("action")) {
            "content_page" -> {
                // If "result" is absent, the content page is not opened.
                bundle.getString("result")?.let {
                    fragment.tvContentNavigator(
                        fragment.requireContext(),
                        it,
                        fragment.viewModel.referrer,
                    )
                }
            }

            "library" -> fragment.viewModel.navigateMenu(MainMenu.LIBRARY)
        }
    }

}
