/*
 * Shows a toolbar over a grid of portrait cells that GridPageNavigator builds from the
 * new-arrivals video endpoint and places in R.id.container as a child fragment. onCreate sets the
 * transitions and the event sender's defaults before onViewCreated may send the enter-page event.
 * The grid's cell clicks return through the navigator's result listener and open a content's
 * detail deeplink.
 */
package com.lorsatra.wplay

import com.google.android.material.transition.MaterialSharedAxis
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding2.NewArrivalBinding
import app.di4.InjectableFragment
import com.lorsatra.wplay.activity.MainActivity
import app.list.detail.ListDetailEventSender
import app.resources7.CellEvent
import app.resources7.GridPageNavigator
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.malt_android.component.row.CellType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewArrivalsFragment : InjectableFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onCreateView and
     * onViewCreated rely on that.
     */
    private var binding: NewArrivalBinding? = null

    @Inject
    lateinit var gridPageFragmentManager: GridPageNavigator
    @Inject
    lateinit var eventController: ListDetailEventSender


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Axis 0, forward for enter and exit and backward for return and reenter, so going back
        // reverses the slide direction.
        enterTransition = MaterialSharedAxis(0, true)
        returnTransition = MaterialSharedAxis(0, false)
        exitTransition = MaterialSharedAxis(0, true)
        reenterTransition = MaterialSharedAxis(0, false)
        eventController.setDefaultParams("new_arrivals_list", "-1")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewArrivalBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After view re-creation the child manager still holds the tagged grid, so it is only
        // attached again; the enter-page event is sent, and the grid built, only when no tagged
        // fragment exists.
        childFragmentManager.findFragmentByTag(GRID_FRAGMENT_TAG).let { fragment ->
            if (fragment == null) {
                eventController.sendEnterDetailPage()

                gridPageFragmentManager.provideGridPageFragment(
                    "api/aio_contents/new_arrivals/video",
                    CellType.PORTRAIT,
                    resources.getDimensionPixelOffset(R.dimen.margin_large)
                ).let {
                    // commitNow runs the replace synchronously, so the grid is in the container
                    // before this method goes on.
                    childFragmentManager.beginTransaction().replace(R.id.container, it, GRID_FRAGMENT_TAG).commitNow()
                }
            } else childFragmentManager.beginTransaction().attach(fragment).commitNow()
        }

        // The grid hands its cell clicks up as fragment results: a content's cell opens its detail.
        gridPageFragmentManager.setOnFragmentResultListener(this) { event ->
            if (event is CellEvent.CellClickEvent) {
                (event.cellRelation as? ContentRelation)?.let { findNavController().navigate(it.contentDetailDeeplink(null)) }
            }
        }

        binding!!.newArrivalToolbar.apply {
            setTitle(resources.getString(R.string.new_arrivals))
            setNavIcon(R.drawable.baseline_arrow_back_black_24)
            setNavOnClickListener {
                // navigateUp returns false when there is nothing to pop; then a host other than
                // MainActivity is finished, while MainActivity stays open.
                if (!findNavController().navigateUp() && requireActivity() !is MainActivity) {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view while the fragment itself may live on, for example on the
        // back stack.
        binding = null
    }

    companion object {
        private const val GRID_FRAGMENT_TAG = "grid"
    }
}
