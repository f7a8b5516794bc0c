package referral

import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivityViewModel
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.auth.repo.AuthRepositoryImpl

// Branches of referral.ReferralResultMapper.apply `when (type)`, types 6, 7, 12, 16, 18 and 19, moved here
// verbatim. They call the synthetic lambda classes of another build of the Selbe-Ren SDK (AuthUseCase and
// AuthRepositoryImpl of com.zenvitec.lib.auth, EventRepositoryImpl.c, LocalEventDataSource.c,
// ElreRexActivityViewModel.a.a): the tree has no com.zenvitec.lib.auth, and its EventRepositoryImpl,
// LocalEventDataSource and ElreRexActivityViewModel write those lambdas inline. Nothing in the app builds
// these types (it builds 24, 25 and 26).

            6 -> AuthUseCase.b(target.cast(), value)
            7 -> AuthUseCase.a(target.cast(), value)
            12 -> EventRepositoryImpl.c.e(target.cast(), value)
            16 -> LocalEventDataSource.c.a(target.cast(), value)
            18 -> ElreRexActivityViewModel.a.a.a(target.cast(), value)
            19 -> AuthRepositoryImpl.a(target.cast(), value)
