/*
 * Builds grid page fragments that carry a path, a cell type and an optional top padding as
 * arguments. It also forwards the cell click and scroll results those fragments post through their
 * child fragment manager to a single listener. Wiring the listener reads viewLifecycleOwner, so it
 * works only after the fragment's view exists.
 */
package app.gridpage

import androidx.fragment.app.Fragment
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.ui.gridpage.GridPageFragment
import app.resources7.CellEvent
import app.resources7.GridPageNavigator

class GridPageNavigatorImpl : GridPageNavigator {
    override fun provideGridPageFragment(
        apiPath: String,
        cellType: CellType,
        topPadding: Int?
    ): Fragment {
        val fragment = GridPageFragment()
        fragment.arguments = GridPageFragmentArgs.Builder(
            apiPath,
            cellType,
        ).apply {
            // Top padding is set only when one is given; otherwise the args builder keeps its own
            // default.
            topPadding?.let { setTopPadding(it) }
        }
            .build().toBundle()
        return fragment
    }

    override fun setOnFragmentResultListener(fragment: Fragment, listener: (CellEvent) -> Unit) {
        fragment.childFragmentManager.setFragmentResultListener(
            "cell_click_event",
            fragment.viewLifecycleOwner
        ) { _, data ->
            CellEvent.CellClickEvent.fromBundle(
                data
            )?.let {
                listener(it)
            }
        }

        fragment.childFragmentManager.setFragmentResultListener(
            "scroll_event",
            fragment.viewLifecycleOwner
        ) { _, data ->
            CellEvent.ScrollEvent.fromBundle(data)?.let {
                listener(it)
            }
        }
    }

}
