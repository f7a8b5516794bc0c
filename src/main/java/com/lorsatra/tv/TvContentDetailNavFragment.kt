/*
 * Hosts a nested navigation graph for TV content details and builds the graph's start arguments
 * from a bundle in the launching activity's intent. The bundle is looked up under the application
 * id plus ".Bundle". The content code comes from a string extra, else from a parcelled Content's
 * code, else it is empty. Activity results that reach this fragment are passed on to the nav
 * host's first child fragment.
 */
package com.lorsatra.tv

import com.lorsatra.wplay.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import lorsatra.tv.hilt.HiltTvFragment
import com.lorsatra.remote.legacy.Content
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.TvContentDetailNavBinding
import javax.inject.Inject

@AndroidEntryPoint
class TvContentDetailNavFragment : HiltTvFragment() {

    @Inject
    lateinit var appConfigProvider: AppConfig

    private var binding: TvContentDetailNavBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Only the first child receives the result. If the nav host has no children, the result is
        // dropped.
        val primaryNavigationFragment = navHostFragment.childFragmentManager.fragments.firstOrNull()
        primaryNavigationFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TvContentDetailNavBinding.inflate(inflater, container, false)

        val bundleExtraKey = appConfigProvider.applicationId + ".Bundle"

        // Without this bundle extra, no graph is set here.
        activity?.intent?.getBundleExtra(bundleExtraKey)?.let { bundle ->
            val contentCode =
                bundle.getString("content_code")
                    ?: bundle.getParcelable<Content>("content")?.code
                    ?: ""
            // Read under the key "referer" but passed to the graph as "referrer"; missing values
            // become empty strings.
            val referrer = bundle.getString("referer") ?: ""

            val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_container)
                    as NavHostFragment
            navHostFragment.navController.run {
                navInflater.inflate(R.navigation.tv_content_graph).also {
                    // Passing arguments with setGraph hands contentCode and referrer to the
                    // graph's start destination.
                    setGraph(
                        it, bundleOf(
                            "contentCode" to contentCode,
                            "referrer" to referrer
                        )
                    )
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        binding = null

        super.onDestroyView()
    }
}
