/*
 * Shows the coupon web page in a web view fragment under a toolbar, with navigation inside the
 * page turned off. onCreateView inflates the view binding and sets link to the web domain plus the
 * coupon path resource. onViewCreated then sets up the toolbar, whose guide menu item only sends a
 * click tracking event. The binding exists only between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.ui.setting

import app.analytics.TrackingEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.view.LoadingView
import com.lorsatra.wplay.webview.BaseWebviewFragment
import app.binding2.WebViewBinding
import app.tracking.Analytics

class CouponFragment : BaseWebviewFragment() {
    private var _binding: WebViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override val observableWebView: WebView
        get() = binding.webView

    override val loadingView: LoadingView
        get() = binding.webLoading

    override fun isNavigationEnabled(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebViewBinding.inflate(inflater, container, false)
        // Plain string concatenation with no separator added, so the resource string must supply
        // any leading slash the domain lacks.
        link = WPlayApplication.WEB_DOMAIN + this.resources.getString(R.string.ADDRESS_COUPON)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the view hierarchy after it is
        // destroyed, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.maltToolbar) {
            setTitle(resources.getString(R.string.coupon_fragment_title))
            inflateMenu(R.menu.menu_coupon_fragment)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.coupon_guide_button) {
                    Analytics.sendEvent(
                        TrackingEvent.CLICK.setParameter(
                        mapOf("w_target" to "coupon_manual", "w_area" to "setting"))
                    )
                    // True marks the guide item's click as handled; any other item returns false
                    // and is left to other handlers.
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
            setNavIcon(R.drawable.ic_almost_headers_back_arrow)
            setNavOnClickListener {
                // The toolbar arrow goes through the activity's back dispatcher, so it acts like a
                // system back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onBackKeyDown(): Boolean {
        super.onBackKeyDown()
        // The base call's result is discarded; the answer comes only from doOnKeyBack.
        return doOnKeyBack()
    }
}
