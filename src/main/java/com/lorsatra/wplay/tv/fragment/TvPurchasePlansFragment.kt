/*
 * Shows a TV screen of subscription plans fetched by TvPurchasePlansViewModel, either purchasable
 * or changeable ones, or those at a custom path from the starter bundle. onCreate reads the plan
 * type and pending action from that bundle. onViewCreated starts the load, wires the plan list and
 * back button, and hides the title, description and back button behind a loading bar until
 * view-model data arrives. The disclaimers observer attaches two one-shot layout listeners: one
 * focuses a specially labelled plan, the other decides whether the disclaimers need scrolling.
 * Errors from LiveData and from the purchaseException flow both end in showError, and binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.tv.fragment

import app.extensions.ActivityBundles
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.remote.api.ApiEndpoint
import app.tv.injection.TvPurchasePlansFragmentBase
import app.tv.injection.TvPurchasePlansObserver
import androidx.lifecycle.Observer
import app.billing.SubscriptionLauncher
import billing4.BillingErrorHandler
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.tv.viewmodel.TvPurchasePlansViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PlansLayoutBinding
import app.ui.decoration.HorizontalSpaceDecoration
import app.tellenia.MessageDialog
import kotlinx.coroutines.launch
import app.navigation3.NavigationRequest
import otp.OtpType
import app.cash.model.CashPlan
import app.plan.ui.PlanAdapter
import ui.flow.clearItemDecoration
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.passcode.ui.ViewUtil2

@AndroidEntryPoint
class TvPurchasePlansFragment : TvPurchasePlansFragmentBase() {

    lateinit var subscriptionLauncher: SubscriptionLauncher

    /**
     * Each mode carries the endpoint that loads its plans; the starter bundle's "purchase_type"
     * picks the mode.
     */
    enum class PlanType(val queryType: ApiEndpoint) {
        PURCHASE(ApiEndpoint.TV_PURCHASABLE_PLANS),
        CHANGE(ApiEndpoint.TV_CHANGEABLE_PLANS)
    }

    val viewModel by viewModels<TvPurchasePlansViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView; observers and layout listeners dereference
     * it with !!, so they must only run while the view exists.
     */
    internal var binding: PlansLayoutBinding? = null
    /**
     * Comes from the starter bundle and is handed back to the calling activity when a result of -4
     * arrives.
     */
    internal var pendingAction: PendingAction? = null
    /**
     * Assigned only in onCreate, and only when a starter bundle exists; onViewCreated reads it
     * when no custom path is given.
     */
    internal lateinit var type: PlanType

    /**
     * Lazy, so the dialog is built on first use through requireActivity, which needs the fragment
     * attached.
     */
    val loadingDialog: MessageDialog by lazy {
        createLoadingDialog()
    }

    /**
     * Added to the plan list only when some plan has a non-empty special label.
     */
    internal class PlanFocusListener(val plans: List<CashPlan>, val fragment: TvPurchasePlansFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Skips passes where the bottom edge stays put; for example, a first layout from
            // oldBottom 0 to bottom 540 gets through.
            if (bottom == oldBottom) {
                return
            }
            // Removed first so the focus request happens at most once.
            v?.removeOnLayoutChangeListener(this)
            // Focus the first plan that carries a special label
            val specialPlanIndex = plans.indexOfFirst { !it.specialLabel.isNullOrEmpty() }
            if (specialPlanIndex >= 0) {
                val layoutManager = fragment.binding!!.plansContainer.layoutManager
                // findViewByPosition returns null when that item isn't laid out yet, and then
                // nothing is focused.
                val target = layoutManager?.findViewByPosition(specialPlanIndex)
                target?.requestFocus()
            }
        }
    }

    /**
     * Runs once on the first layout of the disclaimers scroll view and sizes it against the room
     * left below the back button.
     */
    private class DisclaimersLayoutListener(val fragment: TvPurchasePlansFragment, val rootView: View) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            val height = fragment.binding!!.disclaimersView.height
            val bottomMargin = rootView.height - fragment.binding!!.prevButton.bottom
            val scrollViewLayoutParams = fragment.binding!!.disclaimersScrollView.layoutParams
            // Example: root height 1080 and back button bottom 800 give 280, minus margins 20 + 20
            // gives a limit of 240; with 16 of padding, disclaimers taller than 224 overflow.
            val scrollViewHeightLimit = if (scrollViewLayoutParams is ViewGroup.MarginLayoutParams) {
                bottomMargin - (scrollViewLayoutParams.topMargin + scrollViewLayoutParams.bottomMargin)
            } else {
                bottomMargin
            }
            val scrollViewPaddings = fragment.binding!!.disclaimersScrollView.run { this.paddingTop + this.paddingBottom }
            // Disclaimers overflow the available space: make them scrollable and show the gradients
            if (height > scrollViewHeightLimit - scrollViewPaddings) {
                fragment.binding!!.bottomGradient.visibility = View.VISIBLE
                fragment.binding!!.disclaimersScrollView.isFocusable = true
                // The bottom gradient stays while text remains below the viewport, and the top
                // gradient shows once scrolled past the start.
                fragment.binding!!.disclaimersScrollView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                        fragment.binding!!.bottomGradient.visibility = if (view.height + scrollY < fragment.binding!!.disclaimersView.height) View.VISIBLE else View.GONE
                        fragment.binding!!.topGradient.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
                    }
                )
            }
        }

    }

    private fun createLoadingDialog(): MessageDialog {
        // Shows progress and can't be cancelled by the user.
        return MessageDialog.Builder(requireActivity())
            .showProgress()
            .cancelable(false)
            .build()
    }

    internal fun showError(throwable: Throwable) {
        // Dismissed before the error is shown so the progress dialog doesn't cover it.
        loadingDialog.dismiss()
        BillingErrorHandler(requireActivity()).handle(throwable)
    }

    fun showOtpResult(titleRes: Int, type: OtpType) {
        NavigationRequest.with(requireActivity(), TvScreen.SUCCESS).setBundle(
            TvArgsBuilder(requireContext()).also {
                it.title(titleRes)
                it.otpType(type)
            }.build()
        ).start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results -4 and -5 close the activity; any other result code leaves the screen open.
        when (resultCode) {
            // Hands the pending action back to the caller
            -4 -> {
                activity?.setResult(-4, Intent().putExtra("pending_action", pendingAction))
                activity?.finish()
            }
            -5 -> {
                activity?.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBundles.getActivityStarterBundle(this)?.let {
            // A missing or non-PlanType value falls back to PURCHASE through the safe cast and
            // elvis.
            type = it.getSerializable("purchase_type") as? PlanType ?: PlanType.PURCHASE
            pendingAction = it.getParcelable("pending_action")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = PlansLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Don't access binding from now!
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val planListBundle = ActivityBundles.getActivityStarterBundle(this)
        val title = planListBundle?.getString("title")
        val description = planListBundle?.getString("description")
        val customPath = planListBundle?.getString("SchemeApi")

        // Loads only on first creation; when the view is recreated from saved state, the view
        // model's existing data is reused instead.
        if (savedInstanceState == null) {
            viewModel.load(
                if (customPath.isNullOrEmpty()) type.queryType else ApiEndpoint.TV_PURCHASABLE_PLANS_BY_CUSTOM_PATH,
                customPath
            )
        }

        binding!!.plansContainer.also {
            it.adapter = PlanAdapter().apply {
                onItemClickListener = { plan ->
                    // Each branch of the click shows the loading dialog itself where it buys.
                    viewLifecycleOwner.lifecycleScope.launch {
                        ClickPlanCoroutine(plan)
                    }
                }
            }
            // Cleared before adding, so recreated views don't stack the 10 dp spacing twice.
            it.clearItemDecoration()
            it.addItemDecoration(HorizontalSpaceDecoration(ViewUtil2.convertDpToPixel(it.context, 10f).toInt(), true))
        }
        binding!!.prevButton.setOnClickListener {
            activity?.finish()
        }

        // The title, description and back button stay hidden until their observers or the plans
        // observer reveal them.
        binding!!.loadingBar.root.visibility = View.VISIBLE
        binding!!.titleView.visibility = View.GONE
        binding!!.descriptionView.visibility = View.GONE
        binding!!.prevButton.visibility = View.GONE

        // Turns literal backslash-n sequences from the bundle into real line breaks.
        binding!!.titleView.text = title?.replace("\\n", "\n")
        binding!!.descriptionView.text = description?.replace("\\n", "\n")

        viewModel.title.observe(viewLifecycleOwner) { loadedTitle ->
            val text = title ?: loadedTitle
            if (text.isNullOrEmpty()) {
                return@observe
            }
            binding!!.titleView.text = text.replace("\\n", "\n")
            binding!!.titleView.visibility = View.VISIBLE
        }

        viewModel.description.observe(viewLifecycleOwner) { loadedDescription ->
            val text = description ?: loadedDescription
            if (text.isNullOrEmpty()) {
                return@observe
            }
            binding!!.descriptionView.text = text.replace("\\n", "\n")
            binding!!.descriptionView.visibility = View.VISIBLE
        }

        // The plans go to the adapter, which shows them, as the loading bar goes.
        viewModel.plans.observe(viewLifecycleOwner, Observer(TvPurchasePlansObserver(this, 1)))

        viewModel.disclaimers.observe(viewLifecycleOwner) { disclaimers ->
            val plans = viewModel.plans.value
            if (plans?.any { !it.specialLabel.isNullOrEmpty() } == true) {
                binding!!.plansContainer.addOnLayoutChangeListener(PlanFocusListener(plans, this))
            }
            // Each disclaimer goes on its own line; a null list leaves the text empty.
            binding!!.disclaimersView.text = disclaimers?.joinToString("\n")
            binding!!.disclaimersScrollView.addOnLayoutChangeListener(DisclaimersLayoutListener(this, view))
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Only the message survives; the error is rewrapped as a plain Exception for the
            // billing handler.
            showError(Exception(it?.message))
        }

        // Each step of the purchase leads to the next: the store's purchase, then its completion.
        viewModel.purchaseResult.observe(viewLifecycleOwner, Observer(TvPurchasePlansObserver(this, 3)))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; collection is cancelled on stop
            // and restarts on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseException.collect { throwable ->
                    showError(throwable)
                }
            }
        }
    }
}
