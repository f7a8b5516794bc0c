package app.di.viewmodel

import L7.e_2
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.domain.model.AdResult
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.selberen.benefit.core.models.Ad
import io.reactivex.ObservableSource as G_2
import io.reactivex.SingleSource as P_2

// Branches of app.di.viewmodel.MappingFunction.apply() `when (kind)`, kinds 8 to 10 and 14 to 28,
// moved here verbatim. They are Rx mapping lambdas from inside another build of the Selbe-Ren SDK:
// its AdsLoader, AdRemoteDataSourceRetrofit and FetchAdUseCase had companion objects and lambda
// classes (AdsLoader's b_2, I7.a_2/b_2, AdRemoteDataSourceRetrofit.a/b, FetchAdUseCase.a/c/d,
// L7.c_2/e_2/g_2/h_2) with static helpers; the SDK's classes in src/main/java have none of them
// (their ad loads answer no ad without mapping chains). Nothing in the app builds these kinds (it
// builds 11, 12 and 13).

            8 -> { AdsLoader; return (source as com.zenvitec.selberen.benefit.core.ad.b_2).invoke(p0) as P_2<*> }
            9 -> { AdsLoader; return (source as I7.a_2).invoke(p0)  as P_2<*> }
            10 -> { AdsLoader; return (source as I7.b_2).invoke(p0)  as P_2<*> }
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
