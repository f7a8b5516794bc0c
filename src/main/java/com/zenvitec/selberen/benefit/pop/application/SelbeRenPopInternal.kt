/*
 * Holds the process-wide pop dependency component and derives the potto component from it on
 * demand.
 */
package com.zenvitec.selberen.benefit.pop.application

import com.zenvitec.selberen.benefit.pop.di.PopComponent
import com.zenvitec.selberen.benefit.pop.potto.di.PottoComponent

internal object SelbeRenPopInternal {
    private lateinit var pottoComponent: PottoComponent

    @JvmStatic
    @get:JvmName("getComponent")
    @set:JvmName("setComponent")
    lateinit var popComponent: PopComponent

    @JvmStatic
    fun getPottoComponent(): PottoComponent {
        // Created lazily from the pop component on first access
        if (!::pottoComponent.isInitialized) {
            pottoComponent = popComponent.pottoComponent()
                .create()
        }
        return pottoComponent
    }
}
