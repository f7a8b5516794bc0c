/*
 * Hosts the TV home screen. It inflates a row layout, shows the focused item in a focus view, and
 * passes unhandled error reports from the home view model to the injected error handler. The
 * binding exists only between onCreateView and onDestroyView, so every binding!! use must stay
 * inside that window.
 */
package app.tv.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding2.TvRowBinding
import app.browse2.BaseRowsFragment
import com.lorsatra.tv.features.TvFocusItemViewModel
import com.lorsatra.tv.features.home.TvHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import ui.flow.collectLatestWithLifecycleOwner

@AndroidEntryPoint
class TvHomeFragment : HiltTvHomeFragmentBase(), RowsFragmentProvider {

    /**
     * Null outside the view lifecycle; cleared in onDestroyView so the fragment does not keep the
     * destroyed view.
     */
    internal var binding: TvRowBinding? = null

    private val homeViewModel: TvHomeViewModel by viewModels()

    private val focusItemViewModel: TvFocusItemViewModel by viewModels()

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    override fun findBaseRowsFragment(): BaseRowsFragment {
        return binding!!.rowContainer.getFragment<BaseRowsFragment>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TvRowBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusItemViewModel.selectedItem.observe(viewLifecycleOwner, Observer {
            binding!!.focusView.setItem(it)
        })

        // Null values are dropped, and only reports not yet handled reach the handler, which needs
        // the host activity.
        homeViewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { report ->
            if (report.isNotHandled) {
                networkErrorHandlingController.handleErrorCase(requireActivity(), report)
            }
        }
    }

}
