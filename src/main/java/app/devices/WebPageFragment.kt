/*
 * Gives BaseWebviewFragment its web view and loading indicator from an inflated WebViewBinding.
 * That binding exists only between onCreateView and onDestroyView.
 */
package app.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.binding2.WebViewBinding
import com.lorsatra.wplay.view.LoadingView
import com.lorsatra.wplay.webview.BaseWebviewFragment

open class WebPageFragment : BaseWebviewFragment() {
    private var binding: WebViewBinding? = null

    /**
     * Reading these getters while there is no view throws, because of the !! on a binding that is
     * null then.
     */
    override val loadingView: LoadingView
        get() = binding!!.webLoading

    override val observableWebView: WebView
        get() = binding!!.webView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebViewBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references after the view is destroyed.
        binding = null
    }
}
