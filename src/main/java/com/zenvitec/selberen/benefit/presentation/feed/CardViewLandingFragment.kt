package com.zenvitec.selberen.benefit.presentation.feed

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.lorvarel.LandingClickListener
import com.zenvitec.selberen.benefit.presentation.Launcher

/**
 * A landing page shown as a card over the pop feed (fragment tag "CardViewFragment"): the landing
 * url in a web view under a bar with a back button and a menu button (open in browser, share).
 * The short member names are the ones its callers (LandingClickListener, MenuItemClickHandler,
 * PopContentActivity) use.
 */
class CardViewLandingFragment : Fragment() {
    /** The landing shown; while it is null the landing menu does nothing. */
    @JvmField
    var b: LandingInfo? = null

    /** The menu button, anchor of the landing menu. */
    @JvmField
    var c: View? = null

    /** Opens the landing outside the card ("open in browser"). */
    @JvmField
    var d: Launcher? = null

    /** Shares the landing url ("share"). */
    @JvmField
    var e: LandingShare? = null

    private var webView: WebView? = null

    /** The landing of this card. */
    class LandingInfo(val landingUrl: String)

    /** Shares a landing url from the given activity. */
    fun interface LandingShare {
        fun open(activity: Activity?, url: String)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val backButton = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(LandingClickListener(this@CardViewLandingFragment, 0))
        }
        val menuButton = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_more)
            setOnClickListener(LandingClickListener(this@CardViewLandingFragment, 1))
        }
        c = menuButton
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(backButton)
            addView(View(context), LinearLayout.LayoutParams(0, 0, 1f))
            addView(menuButton)
        }
        val web = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            b?.let { loadUrl(it.landingUrl) }
        }
        webView = web
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
        webView = null
        c = null
    }

    /** Back goes back in the landing's own history first; false when there is none. */
    fun onBackPressed(): Boolean {
        val web = webView ?: return false
        if (!web.canGoBack()) return false
        web.goBack()
        return true
    }

    /** Closes the card. */
    fun b() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
