/*
 * Shows one comment, taken from the navigation arguments, under a toolbar whose back icon
 * navigates up. onCreate sets the enter and return transitions, onCreateView inflates the binding
 * and fills the toolbar and text, and onDestroyView drops the binding.
 */
package com.lorsatra.wplay.ui.comment

import com.google.android.material.transition.MaterialSharedAxis
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.CommentToolbarBinding
import app.comment.args.CommentDetailFragmentArgs
import app.ui.common.setDefaultTransitionStartAnimation

class CommentDetailFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the non-null assertions below rely on
     * the inflate just before them.
     */
    private var binding: CommentToolbarBinding? = null
    private val args: CommentDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(0, true)
        returnTransition = MaterialSharedAxis(0, false)
        setDefaultTransitionStartAnimation(2131429247)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = CommentToolbarBinding.inflate(inflater, container, false)
        binding!!.maltToolbar.apply {
            setTitle(resources.getString(2132018031))
            setNavIcon(2131232083)
            setNavOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding!!.comment.text = args.comment

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy while it lives
        // on, for example on the back stack.
        binding = null
    }
}
