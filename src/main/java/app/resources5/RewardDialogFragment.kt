/*
 * Shows a full-screen dialog that hosts the reward feed fragment under a top bar with a close
 * button, and reports its dismissal through the fragment result API. The view is inflated into a
 * binding that is held only between onCreateView and onDestroyView. onViewCreated adds the feed
 * fragment once, sets up the top bar and connects the close button to dismiss.
 */
package app.resources5

import com.lorsatra.wplay.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.RewardDialogBinding
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.lorsatra.wplay.reward.RewardViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardDialogFragment : RewardDialogFragmentBase() {
    companion object {
        const val REQ_KEY = "RewardDialogFragment"

        fun newInstance(referrer: String?) = RewardDialogFragment().apply {
            // The referrer is stored under the "referrer" key, and null is allowed.
            arguments = bundleOf("referrer" to referrer)
        }
    }

    private val viewModel by viewModels<RewardViewModel>()
    private var binding: RewardDialogBinding? = null

    override fun dismiss() {
        // The result is set before super.dismiss so the REQ_KEY listener receives it; a cancel
        // through back press or an outside touch does not call this method, so it sends no result.
        setFragmentResult(REQ_KEY, bundleOf("KEY_RESULT_ACTION" to "Dismiss"))
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaltFullModalDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RewardDialogBinding.inflate(inflater, container, false)
        // The binding is non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the old view be released; any binding!! between here and the
        // next onCreateView would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The feed fragment is added only on first creation; after a restore, the child fragment
        // manager brings back the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(binding!!.rewardFragment.id, SolraTorFragment.getInstance())
            }
        }

        binding!!.topNavigationView.setState(
            TitleUpTopBarCopy(
                title = getString(R.string.reward_title),
                upButton = UpButton.CLOSE
            )
        )

        // The close button goes through dismiss(), so this path also sends the REQ_KEY result.
        binding!!.topNavigationView.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Accessing the lazy view model creates it together with the view.
        viewModel
    }
}
