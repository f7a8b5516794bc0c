/*
 * One observer class whose clazz selects which fragment stream it handles: 0 a clicked plan, 1 the
 * plan list, 2 an error response, and anything else a PurchaseFlowState. Each branch casts the
 * untyped value to the type it expects, so pairing a clazz with the wrong stream throws. Plan
 * clicks run in the fragment's lifecycleScope, while purchase and update flows each get a fresh
 * main-thread scope that the called coroutine cancels when it ends.
 */
package app.tv.injection

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.ClickPlanCoroutine
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import billing.state.PurchaseFlowState
import otp.OtpType
import app.cash.model.CashPlan
import app.plan.ui.PlanAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tv.injection.purchaseSuccessCoroutine as UpdateSubscriptionCoroutine

class TvPurchasePlansObserver(
    val fragment: TvPurchasePlansFragment,
    val clazz: kotlin.Int,
) : Function1<@ParameterName("it") Any?, kotlin.Unit> {
    override fun invoke(value: Any?) {
        when (clazz) {
            0 -> {
                val plan = value as CashPlan
                // lifecycleScope ties the plan-click coroutine to the fragment's lifecycle, so it
                // is cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.ClickPlanCoroutine(plan)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val plans = value as List<CashPlan>?
                plans?.let {
                    // A non-null list marks the end of loading: the spinner is hidden, the header
                    // views and back button appear, and focus goes to the back button.
                    fragment.binding!!.loadingBar.root.visibility = View.GONE
                    fragment.binding!!.titleView.visibility = View.VISIBLE
                    fragment.binding!!.descriptionView.visibility = View.VISIBLE
                    fragment.binding!!.prevButton.visibility = View.VISIBLE
                    fragment.binding!!.prevButton.requestFocus()
                }
                if (plans != null) {
                    // Each non-null emission adds another new PlanFocusListener instance to
                    // plansContainer.
                    fragment.binding!!.plansContainer.addOnLayoutChangeListener(
                        TvPurchasePlansFragment.PlanFocusListener(plans, fragment)
                    )
                }
                (fragment.binding!!.plansContainer.adapter as? PlanAdapter)?.let { adapter ->
                    adapter.plans = plans
                    // The adapter is given the list even when it is null, and the whole list is
                    // redrawn.
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val error = value as ErrorResponse?
                fragment.context?.let { context ->
                    TvErrorFragment.show(context, title = error?.title, message = error?.message)
                }
            }
            else -> {
                val state = value as PurchaseFlowState
                when (state) {
                    is PurchaseFlowState.RequirePurchase -> {
                        // Each state branch dismisses the loading dialog first. The two flow
                        // branches then hand control to coroutines, which may show it again.
                        fragment.loadingDialog.dismiss()
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            PurchaseSubscriptionCoroutine(fragment, state, scope)
                        }
                    }
                    is PurchaseFlowState.RequireUpdateSubscription -> {
                        fragment.loadingDialog.dismiss()
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            UpdateSubscriptionCoroutine(fragment, state, scope)
                        }
                    }
                    is PurchaseFlowState.PurchaseComplete -> {
                        fragment.loadingDialog.dismiss()
                        fragment.showOtpResult(
                            R.string.success_subscribe,
                            OtpType.PURCHASE
                        )
                    }
                    is PurchaseFlowState.ChangeComplete -> {
                        fragment.loadingDialog.dismiss()
                        fragment.showOtpResult(
                            R.string.success_change,
                            OtpType.UPGRADE_TICKET
                        )
                    }
                }
            }
        }
    }
}
