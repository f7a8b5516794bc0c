/*
 * Shows a bottom sheet listing seasons, highlights the current one and scrolls to it. A tap
 * returns the chosen Content as a fragment result under REQ_CODE and key SELECT_SEASON, then
 * dismisses; close only dismisses. Instances must come from newInstance, because onViewCreated
 * reads its arguments with requireArguments, which throws when none are set. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.seasons

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding2.SeasonListDialogBinding
import app.ui2.BottomSheetDialogBase
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.R

class SeasonsBottomSheetDialog : BottomSheetDialogBase() {

    companion object {
        const val REQ_CODE = "SeasonsBottomSheetDialog"
        const val SELECT_SEASON = "select_season"

        private const val ARG_SEASON_LIST = "seasonList"
        private const val ARG_CURRENT_SEASON_CODE = "current_season_code"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList takes only that
         * type; each Content is stored as a Parcelable.
         */
        @JvmStatic
        fun newInstance(seasonList: List<Content>, currentSeasonCode: String): SeasonsBottomSheetDialog {
            return SeasonsBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_SEASON_LIST, ArrayList(seasonList))
                    putString(ARG_CURRENT_SEASON_CODE, currentSeasonCode)
                }
            }
        }
    }

    private var binding: SeasonListDialogBinding? = null
    /**
     * Created once per dialog instance and kept if the view is recreated; the click reaches
     * whichever listener the caller registered for REQ_CODE.
     */
    private val adapter by lazy {
        SeasonListAdapter {
            feedback()
            setFragmentResult(REQ_CODE, bundleOf(SELECT_SEASON to it.content))
            dismiss()
        }
    }

    /**
     * Valid only while the view exists, because the binding is null outside onCreateView to
     * onDestroyView.
     */
    override fun getDialogViewContainer(): ViewGroup = binding!!.dialogContainer

    override fun getDialogViewContainerWidth(): Int =
        resources.getDimensionPixelSize(R.dimen.ad_banner_width)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SeasonListDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing before super drops references to the destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.seasonRecyclerview.adapter = adapter

        // A missing code is replaced so the comparisons below stay non-null.
        val currentSeasonCode = requireArguments().getString(ARG_CURRENT_SEASON_CODE) ?: ""
        val seasonList = requireArguments().getParcelableArrayList<Content>(ARG_SEASON_LIST).orEmpty()

        val seasonItems = seasonList.map { SeasonItem(it, it.code == currentSeasonCode) }
        // submitList applies the diff asynchronously, so the scroll runs in the commit callback,
        // after the rows exist. For example, with codes A, B, C and current B, position is 1.
        adapter.submitList(seasonItems) {
            // Bring the current season into view once the list is shown
            val position = seasonItems.indexOfFirst { it.content.code == currentSeasonCode }
            if (position >= 0) {
                // The view may already be destroyed when the commit runs, hence the safe calls.
                binding?.seasonRecyclerview?.scrollToPosition(position)
            }
        }

        binding!!.close.setOnClickListener {
            feedback()
            dismiss()
        }
    }

    // A tap on a season or on close answers with the key-press haptic.
    private fun feedback() {
        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
