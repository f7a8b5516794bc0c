package app.di.viewmodel

import com.zenvitec.selberen.benefit.IntegratedSelbeRenBenefitRoulette
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.activity.NavAction
import app.dispatch.LambdaDispatcher
import app.cell.ui.ProgramPreviewFunction
import app.callbacks.ClickActionAdapter
import app.tvhome2.ChannelUpdateTask
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Adapts a stored callback to the apply interface; source must match the type its kind casts to.
 */
class MappingFunction(val source: Any, val kind: Int) : Function<Any, Any> {
    override fun apply(p0: Any): Any {
        // Kinds whose lambda class stands nowhere in the tree (other versions' lambdas named in the
        // comments beside them) call source as the one-argument lambda it is. Kinds 8 to 10 and 14
        // to 28, lambdas from inside another build of the Selbe-Ren SDK, stand in MappingFunction.2.kt.
        when (kind) {
            // Kinds 0 and 1 cast the same way; the result must be an lv.P_2, which
            // InitViewModelFunction kind 0 never returns.
            0 -> { return (source as InitViewModelFunction).invoke(p0) as SingleSource<*> }
            1 -> { return (source as InitViewModelFunction).invoke(p0) as SingleSource<*> }
            2 -> { return (source as (Any?) -> Any?).invoke(p0) as NavAction } // PaymentContentEventController
            3 -> { return (source as (Any?) -> Any?).invoke(p0) as SingleSource<*> } // PaymentContentEventController
            4 -> { return (source as CommonFunction).invoke(p0) as User }
            // Referencing the class object first forces its initialization before the observer
            // runs.
            5 -> { IntegratedSelbeRenBenefitRoulette; return (source as (Any?) -> Any?).invoke(p0) as SingleSource<*> } // OpenPrivacyPolicyObserver
            6 -> { IntegratedSelbeRenBenefitRoulette; return (source as (Any?) -> Any?).invoke(p0) as SingleSource<*> } // AppBarCollapseObserver
            7 -> { IntegratedSelbeRenBenefitRoulette; return (source as (Any?) -> Any?).invoke(p0) as SingleSource<*> } // SolraTorStateObserver
            11 -> { ChannelUpdateTask; return (source as LambdaDispatcher).invoke(p0) as ArrayList<*> }
            12 -> { ChannelUpdateTask; return (source as ProgramPreviewFunction).invoke(p0) as List<*> }
            // CommonFunction kinds that log or store return Unit, so this cast succeeds only for
            // those kinds.
            13 -> { ChannelUpdateTask; return (source as CommonFunction).invoke(p0) as Unit }
            else -> { return (source as ClickActionAdapter).invoke(p0) as SingleSource<*> }
        }
    }
}
