package com.lorsatra.wplay.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import ads.playback.AdPlayer
import app.binding2.WebViewBinding
import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.tv.injection.SwitchedSuccessCallback
import app.webview.HiltAdultVerifyFragment
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.view.LoadingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The adult verification web page; a verified content is played through [playerController]
 * (see PlayContentAction).
 */
@AndroidEntryPoint
class AdultVerifyFragment : HiltAdultVerifyFragment() {
    @Inject
    lateinit var playerController: AdPlayer

    private var binding: WebViewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    override val loadingView: LoadingView
        get() = binding!!.webLoading

    override val observableWebView: WebView
        get() = binding!!.webView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page is the web's age certification form; its callers hand over no address.
        link = WPlayApplication.WEB_DOMAIN + resources.getString(R.string.webview_certification_form)
        return WebViewBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * The certification page reaches its success address once the age is verified: the session's
     * user is read again (onUserResponse).
     */
    override fun onPageFinished(url: String) {
        if (Uri.parse(url).path == getString(R.string.adult_verified_success)) {
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.ME).responseTo(SwitchedSuccessCallback(this, 4)).request()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * The user returned after the verification request replaces the cached session user, so
         * later checks see the verified state; the page finishes with the result that has its
         * caller refresh (AdultVerificationController: -3).
         */
        @JvmStatic
        fun onUserResponse(fragment: AdultVerifyFragment, endpoint: ApiEndpoint, userResponse: UserResponse) {
            UserSession.setUser(UserMapper.toDto(userResponse))
            fragment.finishWithResult(-3)
        }
    }
}
