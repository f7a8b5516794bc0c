/*
 * Routes pop navigation to a browser, to an in-app deep link, or to fragments stacked in the host
 * activity's feed container. launchUri sends http(s) URIs to an external viewer and one selberen
 * path to potto, and ignores every other URI. The settings, potto and custom-fragment launchers
 * require a BenefitBaseActivity. Each of them adds its fragment through addFeedFragment, so every
 * one lands on the activity back stack with the same slide animations.
 */
package com.zenvitec.selberen.benefit.pop.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenvitec.BenefitBaseActivity
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker
import com.zenvitec.selberen.benefit.pop.potto.PottoFragment
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.selberen.benefit.util.InquiryManager
import com.zenvitec.booster.internal.library.logger.BuzzLog

private const val TAG = "PopNavigator"

internal class PopNavigator {
    fun launchUri(context: Context, uri: Uri, unitId: String, popEventSession: PopEventSession?) {
        when {
            uri.scheme?.startsWith("http") == true -> {
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // NEW_TASK is required when the context is not an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e(TAG, "UNSUPPORTED_URL_SCHEME: $uri")
                    Toast.makeText(context, context.getString(R.string.bz_launcher_error_browser), Toast.LENGTH_SHORT).show()
                }
            }
            // Only an exact match launches potto: scheme selberen, a host equal to this app's
            // package name, and the path /pop/feed/potto. Any other path falls to the no-op
            // branch.
            uri.scheme == "selberen" && uri.host == context.packageName && uri.path == "/pop/feed/potto" -> {
                launchPotto(context, unitId, popEventSession)
            }
            else -> { // Do nothing.
            }
        }
    }

    fun launchSettings(context: Context, unitId: String, feedConfig: FeedConfig?) {
        if (context !is BenefitBaseActivity) {
            throw IllegalAccessException("For Settings, context must be activity")
        }

        val fragment: Fragment = SettingsFragment.newInstance()
        val args = Bundle()
        // Only one key is written: the feed config when one is given, otherwise the unit ID.
        if (feedConfig == null) {
            args.putString("com.zenvitec.selberen.benefit.presentation.feed.settings.EXTRA_UNIT_ID", unitId)
        } else {
            args.putSerializable("com.zenvitec.selberen.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG", feedConfig)
        }
        fragment.arguments = args

        addFeedFragment(context, fragment)
    }

    fun launchPotto(context: Context, unitId: String, popEventSession: PopEventSession?) {
        if (context !is BenefitBaseActivity) {
            throw IllegalAccessException("For potto, context must be activity")
        }

        // Throws if no PopConfig is registered for unitId, because the cast rejects null.
        val config: PopConfig = SelbeRenBenefitBase.getInstance().config.getUnitConfig(unitId, PopConfig::class.java) as PopConfig

        val fragment = PottoFragment.newInstance()
        val args = Bundle()
        args.putParcelable(PottoFragment.EXTRA_POP_EVENT_SESSION, popEventSession)
        fragment.arguments = args

        addFeedFragment(context, fragment)

        // FEED_SHOW is tracked after the fragment transaction is committed, using attributes built
        // from the session.
        val tracker = PopEventTracker(unitId, AttributeMapBuilderImpl())
        val attributeMap = tracker.buildSessionAttributeMap(popEventSession)
        tracker.trackEvent(PopEventTracker.EventType.FEED_SHOW, PopEventTracker.EventName.POTTO, attributeMap)
    }

    fun launchInquiry(context: Context, unitId: String) {
        InquiryManager.showInquiryPage(context, unitId)
    }

    @Throws(IllegalAccessException::class)
    fun launchCustomFragment(context: Context, customInAppLandingInfo: CustomInAppLandingInfo) {
        if (context !is BenefitBaseActivity) {
            throw IllegalAccessException("For launching fragment, context must be activity")
        }
        val fragment: Fragment = customInAppLandingInfo.fragment
        val fm = (context).supportFragmentManager

        // Reads the fragment at index backStackEntryCount (with one entry, that is the second
        // fragment) and then looks for content already shown in its customContentContainer.
        val currentContentFragment = fm.fragments[fm.backStackEntryCount]
                .childFragmentManager.findFragmentById(R.id.customContentContainer)

        // isAssignableFrom also counts a current fragment of a subclass of the new fragment's
        // class as already shown.
        if (currentContentFragment == null || !fragment.javaClass.isAssignableFrom(currentContentFragment.javaClass)) {
            // Landing Page fragment is only added when the current visible fragment is different from the new one
            val detailFragment: CustomInAppLandingFragment = CustomInAppLandingFragment.newInstance(customInAppLandingInfo)

            // Pops the top back stack entry before adding the landing, so the landing takes the
            // place of the last added entry rather than piling on top of it.
            context.getSupportFragmentManager().popBackStack()
            addFeedFragment(context, detailFragment)
        }
    }

    private fun addFeedFragment(activity: BenefitBaseActivity, fragment: Fragment) {
        activity.getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right
            )
            .add(R.id.feedContainer, fragment)
            .addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * Matches any path, unlike the potto check in launchUri.
     */
    fun isDeepLink(context: Context, uri: Uri): Boolean {
        return uri.scheme == "selberen" && uri.host == context.packageName
    }
}
