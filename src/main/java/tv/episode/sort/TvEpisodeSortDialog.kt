/*
 * Full-screen picker listing both episode sort orders, with the last chosen order preselected and
 * focused. newInstance stores the request key and last order in the arguments, which are read
 * lazily once the dialog is running. Picking a row posts the chosen order as a fragment result
 * under that key and closes the dialog. The close button dismisses without posting a result.
 */
package tv.episode.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import app.contentdetail2.SortOrder as EpisodeSortType

import dagger.hilt.android.AndroidEntryPoint

import com.lorsatra.wplay.R
import databinding2.DialogTvEpisodeSortBinding as TvEpisodeSortDialogBinding

@AndroidEntryPoint
class TvEpisodeSortDialog : HiltInjectedFragment() {

    companion object {
        const val KEY_SELECTED_EPISODE_SORT = "selected_episode_sort"
        fun newInstance(requestKey: String, lastSortType: EpisodeSortType): TvEpisodeSortDialog {
            return TvEpisodeSortDialog().apply {
                arguments = Bundle().apply {
                    putString("exit", requestKey)
                    putSerializable("tv_episode_order_status", lastSortType)
                }
            }
        }
    }

    /**
     * Set only between onCreateView and onDestroyView, and nulled there so no view references
     * outlive the view.
     */
    private var binding: TvEpisodeSortDialogBinding? = null
    /**
     * Needs the arguments attached by newInstance; a missing key falls back to an empty string
     * instead of throwing.
     */
    private val requestKey: String by lazy { requireArguments().getString("exit") ?: "" }
    /**
     * Throws if the argument is absent, because the null result cannot be cast to a non-null type,
     * so the dialog must be built through newInstance.
     */
    private val lastSortType: EpisodeSortType by lazy { requireArguments().getSerializable("tv_episode_order_status") as EpisodeSortType }
    private val adapter: EpisodeSortAdapter by lazy {
        EpisodeSortAdapter(
            actionOnClick = ::handleOnClickSort,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TvEpisodeSortDialogBinding.inflate(LayoutInflater.from(context), null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        binding.sortOrders.adapter = adapter

        // Exactly one row is active, since the two entries cover both sort orders; for example,
        // lastSortType LATEST marks the second row.
        adapter.submitList(
            listOf(
                TvEpisodeSort(
                    status = EpisodeSortType.OLDEST,
                    text = getString(R.string.aos_tv_sort_episode_airing),
                    isActive = lastSortType == EpisodeSortType.OLDEST
                ),
                TvEpisodeSort(
                    status = EpisodeSortType.LATEST,
                    text = getString(R.string.aos_tv_sort_episode_recent),
                    isActive = lastSortType == EpisodeSortType.LATEST
                )
            )
        )

        // Selecting the active index (1 in that example) and then focusing the list lets the
        // adapter move focus onto that row when it binds.
        binding.sortOrders.setSelectedPosition(adapter.currentList.indexOfFirst { it.isActive })
        binding.sortOrders.requestFocus()

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The result is set before dismissing, so the listener registered for requestKey receives the
     * chosen status.
     */
    private fun handleOnClickSort(episodeSort: TvEpisodeSort) {
        setFragmentResult(
            requestKey,
            bundleOf(
                KEY_SELECTED_EPISODE_SORT to episodeSort.status
            )
        )
        dismiss()
    }

}
