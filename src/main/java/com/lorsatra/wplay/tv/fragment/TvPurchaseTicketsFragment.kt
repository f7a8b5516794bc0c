/*
 * Shows the tickets on sale for one plan and hands ticket clicks, load errors and purchase results
 * to TicketPurchaseCallback. The plan is read from the starter bundle in onCreate, and
 * onViewCreated passes it to the view model's load. While that load runs, a loading bar is shown
 * and the title, description and back button are hidden. The first ticket list reverses those
 * flags and fills the adapter. The binding exists only between onCreateView and onDestroyView, so
 * observers are tied to viewLifecycleOwner.
 */
package com.lorsatra.wplay.tv.fragment

import app.purchase.ticket.TicketAdapter
import app.tv.injection.TicketPurchaseCallback
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.tv.injection.TvPurchaseTicketsFragmentBase
import app.billing.SubscriptionLauncher
import app.extensions.ActivityBundles
import com.lorsatra.wplay.tv.viewmodel.TvPurchaseTicketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.TicketsLayoutBinding
import app.ui.decoration.HorizontalSpaceDecoration
import app.ui.decoration.VerticalSpaceDecoration
import dialog.OrderLoadingDialog
import billing4.BillingErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.flow.clearItemDecoration
import app.passcode.ui.ViewUtil2
import app.tv.injection.observerSetupCoroutine

@AndroidEntryPoint
class TvPurchaseTicketsFragment : TvPurchaseTicketsFragmentBase() {

    // Inject subscription launcher
    @Inject
    lateinit var subscriptionLauncher: SubscriptionLauncher

    // ViewModel and plan info
    internal val viewModel: TvPurchaseTicketsViewModel by viewModels()
    /**
     * Stays null when the bundle or the "plan_for_tickets" key is absent, and is passed to load
     * unchanged.
     */
    private var plan: String? = null

    private var _binding: TicketsLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * Built on first use, and requireActivity throws if the fragment is detached at that moment.
     */
    internal val orderLoadingDialog: OrderLoadingDialog by lazy { OrderLoadingDialog(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any view exists, so onViewCreated can pass it to load.
        plan = ActivityBundles.getActivityStarterBundle(this)?.getString("plan_for_tickets")
        // Runs in the fragment's lifecycleScope and is cancelled when the fragment is destroyed.
        lifecycleScope.launch { observerSetupCoroutine(this@TvPurchaseTicketsFragment, viewModel) }
    }

    /**
     * Any result code other than -5 and -4 leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -5 only closes the screen; -4 is passed on to the caller before closing
        when (resultCode) {
            -5 -> activity?.finish()
            -4 -> {
                activity?.setResult(-4)
                activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TicketsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding is not held after the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // This loading state stays until ticketsLiveData first emits.
            loadingBar.root.isVisible = true
            titleView.isVisible = false
            descriptionView.isVisible = false
            prevButton.isVisible = false

            // Observers are added after this call, which works because LiveData gives an observer
            // its latest value when it becomes active.
            viewModel.load(plan)

            prevButton.setOnClickListener { activity?.finish() }

            ticketsContainer.apply {
                adapter = TicketAdapter().apply {
                    // Code 0 marks the click handler; errors use 1 and purchase results use 2.
                    onItemClickListener = TicketPurchaseCallback(0, this@TvPurchaseTicketsFragment)
                }
                clearItemDecoration()
                // A 10dp gap becomes 20 px at density 2.0, and toInt drops any fraction.
                addItemDecoration(HorizontalSpaceDecoration(ViewUtil2.convertDpToPixel(context, 10f).toInt(), true))
                addItemDecoration(VerticalSpaceDecoration(ViewUtil2.convertDpToPixel(context, 10f).toInt(), true))
            }
        }
        bindViewModel()
    }

    private fun bindViewModel() {
        with(viewModel) {
            // Each emission replaces the whole list and redraws every row, and even an empty list
            // hides the loading bar.
            ticketsLiveData.observe(viewLifecycleOwner, Observer { tickets ->
                binding.loadingBar.root.isVisible = false
                binding.titleView.isVisible = true
                binding.descriptionView.isVisible = true
                binding.prevButton.isVisible = true
                (binding.ticketsContainer.adapter as? TicketAdapter)?.apply {
                    this.tickets = tickets
                    notifyDataSetChanged()
                }
            })
            errorResponseLiveData.observe(viewLifecycleOwner) { error ->
                TicketPurchaseCallback(1, this@TvPurchaseTicketsFragment).invoke(error)
            }
            // Each purchase step goes on in TicketPurchaseCallback: the store's billing flow, then
            // the success screen.
            purchaseResult.observe(viewLifecycleOwner) {
                TicketPurchaseCallback(2, this@TvPurchaseTicketsFragment).invoke(it)
            }

            // The order-loading dialog is shown and dismissed by TicketPurchaseCallback around the
            // purchase steps.
        }
    }

    /**
     * Errors go to BillingErrorHandler with the host activity, so the fragment must be attached.
     */
    internal fun handleError(e: Throwable) {
        BillingErrorHandler(requireActivity()).handle(e)
    }

    /**
     * Gives static access to the binding, with the same lifetime rule as binding.
     */
    companion object {
        @JvmStatic
        fun `_access$getBinding`(fragment: TvPurchaseTicketsFragment) = fragment.binding
    }
}
