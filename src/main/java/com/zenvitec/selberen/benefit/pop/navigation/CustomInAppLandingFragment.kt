/*
 * Hosts a content fragment supplied by the caller inside a landing screen that has a back button
 * and an optional toolbar title. newInstance stores the title and the toolbar flag in the
 * arguments. The content fragment is held only in a field, so it is added as a child on attach
 * only if that field was set before attaching. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.zenvitec.selberen.benefit.pop.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.databinding.BzFragmentCustomInappLandingBinding

internal class CustomInAppLandingFragment : Fragment() {
    private var contentFragment: Fragment? = null
    private var titleResId: Int = 0
    private var showToolbar: Boolean = true
    private var binding: BzFragmentCustomInappLandingBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs on every attach while the field is set. It puts the child in customContentContainer
        // and on the child back stack, and allows state loss.
        contentFragment?.let {
            childFragmentManager.beginTransaction()
                    .add(R.id.customContentContainer, it)
                    .addToBackStack(null).commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as 0, which onViewCreated treats as having no title.
            titleResId = it.getInt(TITLE_RES_ID)
            showToolbar = it.getBoolean(SHOW_TOOLBAR)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BzFragmentCustomInappLandingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The binding!! calls are valid only between onCreateView and
        // this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.backButton.setOnClickListener { activity?.onBackPressed() }
        if (titleResId != 0) {
            binding!!.title.text = context?.getString(titleResId)
        }
        binding!!.layoutToolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
    }

    fun setContentFragment(fragment: Fragment) {
        contentFragment = fragment
    }

    companion object {
        private const val TITLE_RES_ID = "TITLE_RES_ID"
        private const val SHOW_TOOLBAR = "SHOW_TOOLBAR"
        val TAG = "CustomInAppLandingFragment"

        @JvmStatic
        fun newInstance(customInAppLandingInfo: CustomInAppLandingInfo): CustomInAppLandingFragment {
            return CustomInAppLandingFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_RES_ID, customInAppLandingInfo.titleResId)
                    putBoolean(SHOW_TOOLBAR, customInAppLandingInfo.showToolbar)
                }
                setContentFragment(customInAppLandingInfo.fragment)
            }
        }
    }
}
