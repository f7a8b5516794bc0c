/*
 * Shows the feed settings screen. It reads a unit id and an optional FeedConfig from its
 * arguments, then takes a feed component from the globally registered provider to inject
 * FeedNavigator. It then wires the back, inquiry and point-history rows. The point-history and
 * external-auth rows appear only when the configured extauth provider reports a logged-in user.
 * Both chevron icons take the theme's primary color for the effective unit id: the FeedConfig unit
 * id when a config exists, else the plain argument. onCreateView must run first, because it fills
 * the fields and the binding that onViewCreated reads.
 */
package com.zenvitec.selberen.benefit.presentation.feed.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSettingsBinding
import com.zenvitec.selberen.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.selberen.benefit.presentation.feed.navigation.FeedNavigator
import com.zenvitec.dagger.base.Injection
import javax.inject.Inject

class SettingsFragment : Fragment() {
    private var binding: ZenvitecFeedFragmentSettingsBinding? = null
    internal var unitId: String = ""
    internal var feedConfig: FeedConfig? = null

    private var extauthProviderConfig: ExtauthProviderConfig? = null

    @Inject
    lateinit var feedNavigator: FeedNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Missing arguments leave unitId empty and feedConfig null rather than failing here.
        unitId = arguments?.getString(EXTRA_UNIT_ID) ?: ""
        feedConfig = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig?
        extauthProviderConfig =
            SelbeRenBenefitBase
                .getInstance()
                .config
                .getFeatureConfig(
                    ConfigurableFeature.EXTAUTH_PROVIDER,
                    ExtauthProviderConfig::class.java,
                )
        // Throws IllegalStateException when nothing is registered under this key, so registration
        // must happen before this view is created.
        val provider = (
            Injection.providerMap["SelbeRenBenefit"] as FeedComponentProvider?
                ?: error("SelbeRenBenefit must be initialized first")
            )
        // A present FeedConfig selects the component by config. Otherwise the fallback resolves to
        // the argument unit id, since feedConfig is null on that path.
        val component =
            feedConfig?.let { provider.getFeedComponent(it) }
                ?: provider.getFeedComponent(feedConfig?.unitId ?: unitId)
        // Injection must finish here, because the click handlers set up in onViewCreated call
        // feedNavigator.
        component.inject(this)
        binding = ZenvitecFeedFragmentSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases references to the destroyed views. The binding!! calls
        // elsewhere rely on running only between onCreateView and this point.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Any null step, whether no extauth config, no factory or no manager, counts as logged out
        // and hides both rows.
        val isLoggedIn =
            extauthProviderConfig
                ?.extauthProviderManagerFactory
                ?.getProviderManager(requireContext(), lifecycle)
                ?.isLoggedIn()
                ?: false
        if (isLoggedIn) {
            binding!!
                .layoutExtAuth
                .visibility = View.VISIBLE
            binding!!
                .layoutPointHistory
                .visibility = View.VISIBLE
        } else {
            binding!!
                .layoutExtAuth
                .visibility = View.GONE
            binding!!
                .layoutPointHistory
                .visibility = View.GONE
        }
        // Back finishes the whole host activity rather than popping just this fragment.
        binding!!.backButton.setOnClickListener { activity?.finish() }
        binding!!
            .layoutInquiry
            .setOnClickListener {
                feedNavigator.showInquiryPage(requireContext(), feedConfig?.unitId ?: unitId)
            }

        binding!!
            .layoutPointHistory
            .setOnClickListener {
                feedNavigator.openNaverpayPointHistoryPage(requireContext())
            }

        // Example: with a FeedConfig whose unitId is "a" and an argument of "b", the theme for "a"
        // is used. Without a config, the theme for "b" is used.
        val effectiveUnitId = feedConfig?.unitId ?: unitId
        val zenvitecTheme = FeedThemeManager.get(effectiveUnitId)
        ImageViewCompat.setImageTintList(
            binding!!.iconChevronInquiry,
            ColorStateList.valueOf(zenvitecTheme.colorPrimary(requireContext())),
        )

        ImageViewCompat.setImageTintList(
            binding!!.iconChevronPointHistory,
            ColorStateList.valueOf(zenvitecTheme.colorPrimary(requireContext())),
        )
    }

    companion object {
        const val EXTRA_UNIT_ID: String = "com.zenvitec.selberen.benefit.presentation.feed.settings.EXTRA_UNIT_ID"
        const val EXTRA_FEED_CONFIG: String = "com.zenvitec.selberen.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG"

        @JvmStatic
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
