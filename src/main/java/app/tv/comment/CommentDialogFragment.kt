/*
 * Full-screen dialog that loads the comments for one content code, lists them, and opens a detail
 * panel for a clicked comment. onViewCreated starts the fetch and observes the view model's
 * comments through EventObserver, and each result either fills the adapter or shows the
 * empty-state view. Clicking a comment switches to detail mode, and hideDetailPanel switches back,
 * from the back button or from the back key through CommentKeyListener. The binding exists only
 * between onCreateView and onDestroyView, and every handler dereferences it with !!, so none may
 * run outside that window.
 */
package app.tv.comment

import com.lorsatra.wplay.R
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.event.EventObserver
import app.focus2.makeGone
import app.focus2.makeVisible
import app.tv.comment2.CommentAdapter
import app.tv.comment2.TvContentComment
import app.ui.binding3.CommentDialogBinding
import com.lorsatra.tv.ui.content.view.comment.TvContentCommentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentDialogFragment : BaseDialogFragment() {
    internal var binding: CommentDialogBinding? = null

    private val viewModel: TvContentCommentViewModel by viewModels()

    private val contentCode by lazy { arguments?.getString("content_code") ?: "" }

    internal val commentAdapter by lazy { CommentAdapter(::handleOnClickComment) }

    /**
     * Holds the list's selected position, copied each time a key reaches the list, and stays -1
     * until the first key.
     */
    internal var lastFocusedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullscreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommentDialogBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so it does not outlive the view, and any later
        // binding!! throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchComments(contentCode)

        // The observer is bound to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered to the binding-dependent handler.
        viewModel.comments.observe(viewLifecycleOwner, EventObserver(::handleOnFetchComments))

        binding!!.run {
            close.setOnClickListener { this@CommentDialogFragment.dismiss() }
            prev.setOnClickListener { this@CommentDialogFragment.hideDetailPanel() }
            // This records the selection before each key is handled; returning false leaves the
            // key to the list's normal handling.
            comments.setOnKeyInterceptListener { _ ->
                lastFocusedIndex = comments.selectedPosition
                false
            }

            // Kind 0 makes the listener move focus with getNextView and close the detail panel on
            // back.
            dialog?.setOnKeyListener(CommentKeyListener(this@CommentDialogFragment, 0))
            // D-pad right on the back button jumps focus to the detail text and consumes the key,
            // and any other key passes through.
            prev.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    detailDescription.requestFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    internal fun hideDetailPanel() {
        binding!!.run {
            detailPanel.makeGone()
            prev.makeGone()
            close.makeVisible()
            comments.requestFocus()
        }
    }

    /**
     * Focus moves to the description while close is hidden, so D-pad input lands inside the panel.
     */
    private fun handleOnClickComment(comment: TvContentComment) = binding!!.run {
        detailPanel.makeVisible()

        prev.makeVisible()
        detailDescription.requestFocus()
        close.makeGone()

        detailTitle.text = comment.title
        detailDescription.text = comment.description
    }

    private fun handleOnFetchComments(list: List<TvContentComment>) = binding!!.run {
        // The adapter is attached on every result, including an empty one.
        comments.adapter = commentAdapter

        if (list.isNotEmpty()) {
            commentAdapter.submitList(list)
            comments.requestFocus()
            comments.itemAnimator = null

            // With more than five comments, index 4 (the fifth entry) is passed to
            // deactivateComment; for example, 6 comments lead to deactivateComment(4), and 5
            // comments lead to no call.
            if (commentAdapter.currentList.size > 5) {
                commentAdapter.deactivateComment(4)
            }
        } else {
            // With an empty result, the no-comment view takes focus so the remote still has a
            // target while the list is hidden.
            noComment.makeVisible()
            noComment.requestFocus()
            comments.makeGone()
        }
    }

    companion object {
        /**
         * The content code is stored under "content_code", the key that contentCode reads back.
         */
        fun newInstance(requestKey: String, contentCode: String) = CommentDialogFragment().apply {
            arguments = Bundle().apply {
                putString("exit", requestKey)
                putString("content_code", contentCode)
            }
        }
    }

}
