/*
 * Hosts the point redemption history screen: a toolbar whose icon closes the activity, a
 * PointFragment created with the history link off, and a PointRedemptionHistoryFragment, each
 * placed in its container under a tag. Pull-to-refresh reloads only the point fragment.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

class PointRedemptionHistoryActivity : DestroyableAppCompatActivity() {
    lateinit var binding: BstActivityPointRedemptionHistoryBinding
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.bst_point_redemption_history_title)
        binding.toolbar.setIconOnClickListener { finish() }

        // A fragment restored by the fragment manager after recreation is reused before a new one
        // is made, and the cast throws if the tag holds another type.
        val pointFragment = (supportFragmentManager.findFragmentByTag(PointFragment.TAG)
            ?: PointFragment.newInstance(false)) as PointFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointContainerView,
                pointFragment,
                PointFragment.TAG,
            ).commit()

        // The same reuse by tag as above, with a literal tag that must match the one passed to
        // replace on the next lines.
        val pointRedemptionHistoryFragment = (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
            ?: PointRedemptionHistoryFragment()) as PointRedemptionHistoryFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointHistoryContainerView,
                pointRedemptionHistoryFragment,
                "PointRedemptionHistoryFragment",
            ).commit()
        // The spinner is turned off at once, not when the load finishes, and if no point fragment
        // is found under the tag the refresh reloads nothing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            (supportFragmentManager.findFragmentByTag(PointFragment.TAG) as? PointFragment)?.loadViewState()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            // Builds an explicit intent with no extras or flags, so the caller's context decides
            // how the activity is launched.
            return Intent(context, PointRedemptionHistoryActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
