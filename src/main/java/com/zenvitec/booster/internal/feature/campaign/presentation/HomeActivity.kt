/*
 * Shows the home screen, which stacks a point summary, the user's rewards and a campaign list,
 * each as a fragment in its own container under a toolbar. onCreate inflates the layout, places
 * the three fragments, wires up the toolbar and pull-to-refresh, and then logs a page visit. A
 * refresh recreates the whole activity, so every step in onCreate runs again. The companion builds
 * the launch intent and starts the screen from any context.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityHomeBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

class HomeActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityHomeBinding

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setPointFragment()
        setMyRewardsFragment()
        setListFragment()
        setToolbar()
        setSwipeRefreshLayout()
        trackPageVisit()
    }

    private fun setPointFragment() {
        val tag = "PointFragment"
        // Looking up by tag reuses the fragment the manager restores after recreation instead of
        // creating a second one. The cast fails if a fragment of another type ever holds this tag.
        val fragment =
            (supportFragmentManager.findFragmentByTag(tag) ?: PointFragment.Companion.newInstance(
                true
            )) as PointFragment
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.pointContainerView,
                fragment,
                tag
            )
            .commit()

        // Tapping the point area closes home, the same as the toolbar icon.
        binding.pointContainerView.setOnClickListener {
            finish()
        }
    }

    private fun setMyRewardsFragment() {
        val tag = "MyRewardsFragment"
        val fragment =
            (supportFragmentManager.findFragmentByTag(tag) ?: MyRewardsFragment.Companion.newInstance()) as MyRewardsFragment
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.myRewardsContainerView,
                fragment,
                tag
            )
            .commit()
    }

    private fun setListFragment() {
        val tag = "CampaignListFragment"
        // Unlike the other two fragments, this result is not cast, so any fragment found under
        // this tag is placed as it is.
        val fragment =
            supportFragmentManager.findFragmentByTag(tag) ?: ListEntryPointFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.campaignContainerView,
                fragment,
                tag
            )
            .commit()
    }

    private fun setToolbar() {
        binding.campaignToolbar.setTitle(R.string.bst_campaign_title)
        binding.campaignToolbar.setIconOnClickListener {
            finish()
        }
    }

    private fun setSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // recreate rebuilds the activity instead of asking the fragments to reload. The tagged
            // fragments are restored and reused, and trackPageVisit fires again, so each pull logs
            // one more home visit.
            recreate()
        }
    }

    private fun trackPageVisit() {
        val properties = mapOf(UserEventValueKey.PAGE_NAME to "home")

        UserEventTracker.track(UserEventType.PAGE_VISIT, properties)
    }

    internal companion object {
        /**
         * 홈화면 Activity를 시작할 때 필요한 Intent 입니다.
         */
        fun makeStartActivityIntent(context: Context): Intent {
            // The intent carries no extras, so the screen needs nothing from its caller.
            return Intent(context, HomeActivity::class.java)
        }

        /**
         * HomeActivity를 간단한 형태로 시작할 수 있도록 도와주는 static 메서드입니다.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
