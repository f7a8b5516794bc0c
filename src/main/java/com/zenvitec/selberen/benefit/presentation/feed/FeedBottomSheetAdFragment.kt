/*
 * Shows one bottom-sheet page that hosts a browser fragment for a URL and a banner ad, both inside
 * the inflated ZenvitecFeedFragmentBottomSheetBinding layout. The URL can arrive before the
 * fragment is attached, so loadBrowserFragment commits only once the fragment is added and is
 * called again from onViewCreated. The banner is set up there only when a placement id is stored,
 * and its listener shows or hides the banner as loads succeed or fail. binding is non-null only
 * from onCreateView to onDestroyView, and the pause, resume and destroy callbacks are passed on to
 * the banner wrapper in that window.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import data.ApiDeprecation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBottomSheetBinding
import com.zenvitec.selberen.browser.SelbeRenBrowser
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

@ApiDeprecation(message = "[OUTPUT-2082] TODO Remove: Use SolraTor instead")
class FeedBottomSheetAdFragment: Fragment() {
    fun setUnitId(unitId: String?) {
    }

    private var url: String? = null

    private var binding: ZenvitecFeedFragmentBottomSheetBinding? = null

    /**
     * When FeedBottomSheetFragmentProvider calls this right after construction the fragment is not
     * yet added, so only the field is set and onViewCreated does the load; a call while added
     * loads at once.
     */
    fun setUrl(url: String?) {
        this.url = url
        loadBrowserFragment()
    }

    /**
     * replace swaps out whatever fragment sits in fragmentContainer, so repeated calls leave one
     * browser page rather than stacking them.
     */
    private fun loadBrowserFragment() {
        if (isAdded && url != null) {
            val fragment = SelbeRenBrowser.getInstance(requireContext()).getFragment(url)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZenvitecFeedFragmentBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding!!.buzzBannerViewWrapper.onDestroy()
        binding = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume fall inside the view lifecycle, so binding is set here.
        binding!!.buzzBannerViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.buzzBannerViewWrapper.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBrowserFragment()
        val context = requireContext()
        val feedSessionId = FeedSessionIdRepository(context).getFeedSessionId()
        val bannerPlacementId = SolvaLixConfigRepository(context).getBannerPlacementId()
        // The repository returns an empty string when no id was saved or null was saved; the
        // banner is then left unconfigured and the method ends.
        if (bannerPlacementId.isEmpty()) {
            return
        }

        binding!!.buzzBannerViewWrapper.setBuzzBannerConfig(
            bannerPlacementId,
            BuzzBannerWrapper.BannerSize.W320XH50,
        )
        binding!!.buzzBannerViewWrapper.setBuzzBannerViewListener(object : BuzzBannerViewListener {
            override fun onFailed(adError: AdError) {
                // A callback that arrives after onDestroyView has cleared binding is ignored.
                if (binding == null) {
                    return
                }
                binding!!.buzzBannerViewWrapper.visibility = View.GONE
            }

            override fun onLoaded() {
                if (binding == null) {
                    return
                }
                binding!!.buzzBannerViewWrapper.visibility = View.VISIBLE
            }

            override fun onClicked() {
            }
        })
    }
}
