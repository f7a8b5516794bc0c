/*
 * Opens pages for ads whose action type is for the client in a bottom sheet instead of through the
 * wrapped launcher. launch runs the base launch first, then either hands everything to
 * defaultLauncher or packs the URI and feedUnitId into a Bundle and starts the bottom sheet with
 * FeedBottomSheetFragmentProvider. That provider reads the same two keys back to build a
 * FeedBottomSheetAdFragment.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvitec.selberen.benefit.presentation.DefaultLauncher
import com.zenvitec.selberen.benefit.presentation.LaunchInfo
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.browser.SelbeRenJavascriptInterface
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

import java.io.Serializable

class FeedBottomSheetAdLauncher(
    private val defaultLauncher: Launcher,
    private val feedUnitId: String?,
) : Launcher(), Serializable {

    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: Launcher.LauncherEventListener?,
        javascriptInterfaces: List<Class<out SelbeRenJavascriptInterface?>>?
    ) {
        super.launch(context, launchInfo, listener, javascriptInterfaces)

        // Falls back to the wrapped launcher when there is no ad, the ad's action is not for the
        // client, or the wrapped launcher is not a DefaultLauncher; only when all three checks
        // pass is the bottom sheet used.
        if (launchInfo.ad == null || !launchInfo.ad!!.isActionTypeForClient || defaultLauncher !is DefaultLauncher) {
            defaultLauncher.launch(context, launchInfo, listener, javascriptInterfaces)
            return
        }

        val args = Bundle()
        args.putString(FeedBottomSheetFragmentProvider.KEY_URL, launchInfo.uri.toString())
        args.putString(FeedBottomSheetFragmentProvider.KEY_UNIT_ID, feedUnitId)
        ZenvitecBottomSheet.startActivity(
            context,
            FeedBottomSheetFragmentProvider::class.java,
            args
        )
    }

    /**
     * Passed by class, not by instance, so the URL and unit id reach it only through the Bundle.
     */
    class FeedBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {

        override fun getFragment(context: Context, args: Bundle?): Fragment {
            val fragment = FeedBottomSheetAdFragment()

            // With null args the fragment gets no URL and loads no browser page.
            args?.run {
                fragment.setUnitId(getString(KEY_UNIT_ID))
                fragment.setUrl(getString(KEY_URL))
            }

            return fragment
        }

        /**
         * These keys must match between launch and getFragment.
         */
        companion object {
            const val KEY_UNIT_ID =
                "com.zenvitec.selberen.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_UNIT_ID"
            const val KEY_URL =
                "com.zenvitec.selberen.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_URL"
        }
    }
}
