/*
 * Library screen that inflates a layout holding a rows fragment in its row container and an error
 * page. It sends focused-item changes to a click adapter. It passes error reports from the library
 * view model that are not yet handled to an injected handler, which draws into that error page.
 * The binding exists only between onCreateView and onDestroyView, so findBaseRowsFragment and
 * refresh throw outside that span.
 */
package app.tv.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.ErrorRowBinding
import app.browse2.BaseRowsFragment
import app.callbacks.ClickActionAdapter
import com.lorsatra.tv.features.TvFocusItemViewModel
import com.lorsatra.tv.features.library.TvLibraryViewModel
import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import ui.flow.collectLatestWithLifecycleOwner

@AndroidEntryPoint
class TvLibraryFragment : HiltTvLibraryFragmentBase(), RowsFragmentProvider {
    internal var binding: ErrorRowBinding? = null
    private val libraryViewModel by viewModels<TvLibraryViewModel>()
    private val focusItemViewModel by viewModels<TvFocusItemViewModel>()

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    override fun findBaseRowsFragment(): BaseRowsFragment? {
        // getFragment returns whatever fragment the container view currently hosts, typed by the
        // expected return type.
        return binding!!.rowContainer.getFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ErrorRowBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be freed, because the fragment instance can
        // outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        focusItemViewModel.selectedItem.observe(viewLifecycleOwner, ClickActionAdapter(this, 8).let { action -> Observer { action(it) } })

        libraryViewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(
            viewLifecycleOwner,
        ) { errorReport ->
            if (errorReport.isNotHandled) {
                networkErrorHandlingController.handleErrorCase(
                    requireActivity(),
                    errorReport,
                    binding!!.errorPage,
                )
            }
        }
    }


    fun refresh() {
        // The safe call makes refresh do nothing when the container hosts no fragment.
        binding!!.rowContainer.getFragment<TvLibraryRowsFragment?>()?.reload()
    }
}
