/*
 * Dagger subcomponent under PopPottoScope that combines LotteryModule and PottoModule to inject a
 * PottoFragment. The parent graph builds it through the no-argument Factory.
 */
package com.zenvitec.selberen.benefit.pop.potto.di

import com.zenvitec.selberen.benefit.pop.di.PopPottoScope
import com.zenvitec.selberen.benefit.pop.potto.PottoFragment
import com.zenvitec.lottery.di.LotteryModule
import dagger.Subcomponent

@PopPottoScope
@Subcomponent(
    modules = [LotteryModule::class, PottoModule::class],
)
interface PottoComponent {
    /**
     * Fills the fragment's injected fields from this component's bindings, so it must run before
     * those fields are read.
     */
    fun inject(pottoFragment: PottoFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): PottoComponent
    }
}
