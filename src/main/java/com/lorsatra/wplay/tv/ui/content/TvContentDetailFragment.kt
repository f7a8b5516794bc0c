/*
 * Reads a content code and referer from the activity starter bundle, asks the view model whether
 * the code is theater content, and places a theater or default fragment in the binding's
 * container. Activity results are relayed to whatever child sits in that container.
 */
package com.lorsatra.wplay.tv.ui.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.wplay.core.dto.content.Content
import dagger.hilt.android.AndroidEntryPoint
import databinding.TvContentDetailBinding
import app.extensions.getActivityStarterBundle
import theater.TheaterContentFragment

@AndroidEntryPoint
class TvContentDetailFragment : Fragment() {

    private var binding: TvContentDetailBinding? = null
    private val viewModel: TvContentDetailViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val safeBinding: TvContentDetailBinding
        get() = binding!!

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to the hosted child fragment.
        safeBinding.fragment.getFragment<Fragment>()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TvContentDetailBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a starter bundle, no child fragment is ever placed.
        val bundle = getActivityStarterBundle() ?: return
        // Falls back from an explicit code to the parcelled Content's code, then to an empty
        // string.
        val contentCode = bundle.getString("content_code")
            ?: bundle.getParcelable<Content?>("content")?.code
            ?: ""
        val referer = bundle.getString("referer") ?: ""

        // Suspends on the view model check only while the view is started; commitAllowingStateLoss
        // lets the replace go through even after state is saved.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val fragment = if (viewModel.isTheaterContent(contentCode)) {
                TheaterContentFragment.newInstance(referer, contentCode)
            } else {
                TvContentDefaultFragment()
            }

            childFragmentManager.beginTransaction()
                .replace(safeBinding.fragment.id, fragment)
                .commitAllowingStateLoss()
        }
    }
}
