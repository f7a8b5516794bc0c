/*
 * Shows a single comment text, passed in through navigation arguments, under a toolbar whose close
 * button triggers the activity's back handling. onCreate sets shared-axis enter and return
 * transitions. onCreateView inflates the binding, configures the toolbar and fills the comment
 * view, and onDestroyView drops the binding. The binding is valid only between onCreateView and
 * onDestroyView, and requireBinding throws outside that window.
 */
package com.lorsatra.foryou.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.comment.args.CommentDetailFragmentArgs as CommentDetailArgs
import app.detail.DrawableIds
import com.lorsatra.foryou.StringIds
import app.resources4.ViewIds
import com.google.android.material.transition.MaterialSharedAxis
import app.binding2.CommentToolbarBinding as CommentDetailBinding
import app.ui.common.setDefaultTransitionStartAnimation

class CommentDetailFragment : Fragment() {
    private val args: CommentDetailArgs by navArgs()
    /**
     * Cleared in onDestroyView so the fragment does not hold views after they are destroyed.
     */
    private var binding: CommentDetailBinding? = null

    private fun requireBinding() = binding!!

    private fun getComment(): String? = args.comment

    private fun initToolbar() {
        requireBinding().maltToolbar.apply {
            setTitle(resources.getString(StringIds.comment_detail_title))
            setNavIcon(DrawableIds.malt_ic_close_24)
            setNavOnClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(v: View) {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(0, true)
        returnTransition = MaterialSharedAxis(0, false)
        setDefaultTransitionStartAnimation(ViewIds.rootContainer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommentDetailBinding.inflate(inflater, container, false)
        // initToolbar calls requireBinding, so it must run after the binding is assigned.
        initToolbar()
        requireBinding().comment.text = getComment()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
