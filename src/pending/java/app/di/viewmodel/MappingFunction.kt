package app.di.viewmodel

import L7.e_2
import com.zenvitec.selberen.benefit.IntegratedSelbeRenBenefitRoulette
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.domain.model.AdResult
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.selberen.benefit.core.models.Ad
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.activity.NavAction
import app.dispatch.LambdaDispatcher
import app.cell.ui.ProgramPreviewFunction
import app.callbacks.ClickActionAdapter
import app.tvhome2.ChannelUpdateTask
import io.reactivex.ObservableSource as G_2
import io.reactivex.SingleSource as P_2
import io.reactivex.functions.Function as o_2

/**
 * Adapts a stored callback to the apply interface; source must match the type its kind casts to.
 */
class MappingFunction(val source: Any, val kind: Int) : o_2<Any, Any> {
    override fun apply(p0: Any): Any {
        when (kind) {
            // Kinds 0 and 1 cast the same way; the result must be an lv.P_2, which
            // InitViewModelFunction kind 0 never returns.
            0 -> { return (source as InitViewModelFunction).invoke(p0) as P_2<*> }
            1 -> { return (source as InitViewModelFunction).invoke(p0) as P_2<*> }
            2 -> { return (source as PaymentContentEventController).invoke(p0) as NavAction }
            3 -> { return (source as PaymentContentEventController).invoke(p0) as P_2<*> }
            4 -> { return (source as CommonFunction).invoke(p0) as User }
            // Referencing the class object first forces its initialization before the observer
            // runs.
            5 -> { IntegratedSelbeRenBenefitRoulette; return (source as OpenPrivacyPolicyObserver).invoke(p0) as P_2<*> }
            6 -> { IntegratedSelbeRenBenefitRoulette; return (source as AppBarCollapseObserver).invoke(p0) as P_2<*> }
            7 -> { IntegratedSelbeRenBenefitRoulette; return (source as SolraTorStateObserver).invoke(p0) as P_2<*> }
            8 -> { AdsLoader; return (source as com.zenvitec.selberen.benefit.core.ad.b_2).invoke(p0) as P_2<*> }
            9 -> { AdsLoader; return (source as I7.a_2).invoke(p0)  as P_2<*> }
            10 -> { AdsLoader; return (source as I7.b_2).invoke(p0)  as P_2<*> }
            11 -> { ChannelUpdateTask; return (source as LambdaDispatcher).invoke(p0) as ArrayList<*> }
            12 -> { ChannelUpdateTask; return (source as ProgramPreviewFunction).invoke(p0) as List<*> }
            // CommonFunction kinds that log or store return Unit, so this cast succeeds only for
            // those kinds.
            13 -> { ChannelUpdateTask; return (source as CommonFunction).invoke(p0) as Unit }
            14 -> { AdRemoteDataSourceRetrofit; return (source as AdRemoteDataSourceRetrofit.a).invoke(p0) as P_2<*> }
            15 -> { AdRemoteDataSourceRetrofit; return (source as AdRemoteDataSourceRetrofit.b).invoke(p0) as P_2<*> }
            16 -> { FetchAdUseCase; return (source as e_2).invoke(p0) as P_2<*> }
            17 -> { FetchAdUseCase; return (source as L7.g_2).invoke(p0) as Ad }
            18 -> { FetchAdUseCase; return (source as L7.h_2).invoke(p0) as AdResult }
            19 -> { FetchAdUseCase; return (source as FetchAdUseCase.a).invoke(p0) as P_2<*> }
            20 -> { FetchAdUseCase; return (source as HideBaseRewardObserver).invoke(p0) as P_2<*> }
            21 -> { FetchAdUseCase; return (source as FetchAdUseCase.c).invoke(p0) as P_2<*> }
            22 -> { FetchAdUseCase; return (source as FetchAdUseCase.d).invoke(p0) as P_2<*> }
            23 -> { FetchAdUseCase; return (source as SolraTorStateObserver).invoke(p0) as P_2<*> }
            24 -> { FetchAdUseCase; return (source as L7.c_2).invoke(p0) as G_2<*> }
            // Kinds 25 to 28 call static helpers directly instead of invoking source as a
            // function.
            25 -> { return FetchAdUseCase.a.a(source as FetchAdUseCase.a.a, p0) }
            26 -> { return FetchAdUseCase.c.a(source as FetchAdUseCase.c.a, p0) }
            27 -> { return e_2.b(source as e_2.a, p0) }
            // Here source must be the Ad and the argument a Throwable.
            28 -> { return e_2.a(source as Ad, p0 as Throwable) }
            else -> { return (source as ClickActionAdapter).invoke(p0) as P_2<*> }
        }
    }
}
