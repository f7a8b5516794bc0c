package com.lorsatra.wplay.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.activity.SingleNavActivityBase
import app.resources7.PlayBroadcaster
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.ForegroundDetector
import com.lorsatra.wplay.viewmodel.SingleNavViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts one navigation graph: the graph id comes in the extra "com.lorsatra.wplay.Graph" and its
 * start arguments in "com.lorsatra.wplay.Argument" (billing, coupon, purchase, group members ...).
 */
@AndroidEntryPoint
class SingleNavActivity : SingleNavActivityBase(), ForegroundDetector.ForegroundCallback {
    @Inject
    lateinit var playStatusBroadcastManager: PlayBroadcaster

    private val viewModel: SingleNavViewModel by viewModels()

    private val lifecycleDelegate by lazy { ForegroundDetector(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nav_host)
        // On recreation the fragment manager restores the nav host with its back stack.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(
                intent.getIntExtra("com.lorsatra.wplay.Graph", 0),
                intent.getBundleExtra("com.lorsatra.wplay.Argument")
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        lifecycleDelegate.onPause()
    }

    override fun onStop() {
        lifecycleDelegate.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleDelegate.removeCallback(this)
    }

    override fun onForeground() {
        viewModel.ensureRefreshUser()
    }

    override fun onBackground() = Unit

    override fun registerWeakReference(context: Context, obj: Any) = Unit
}
