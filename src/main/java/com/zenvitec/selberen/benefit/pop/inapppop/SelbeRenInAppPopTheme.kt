/*
 * Adds two icon resource ids for the in-app pop to a ZenvitecTheme, each set by a chained setter.
 * Copying another theme through the constructor or apply() takes the base theme values. The icon
 * ids are copied too, but only when the source is itself a SelbeRenInAppPopTheme.
 */
package com.zenvitec.selberen.benefit.pop.inapppop

import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

class SelbeRenInAppPopTheme : ZenvitecTheme<SelbeRenInAppPopTheme> {
    var iconResId: Int = -1
        private set
    var rewardReadyIconResId:Int = -2
        private set

    constructor(zenvitecTheme: ZenvitecTheme<*>) {
        // A SelbeRenInAppPopTheme source also copies the icon ids; any other theme leaves them at -1
        // and -2.
        if (zenvitecTheme is SelbeRenInAppPopTheme) {
            this.apply(zenvitecTheme)
        } else {
            super.apply(zenvitecTheme)
        }
    }

    fun apply(selbeRenInAppPopTheme: SelbeRenInAppPopTheme) {
        // Base values are copied first, then the two icon ids.
        super.apply(selbeRenInAppPopTheme)
        iconResId = selbeRenInAppPopTheme.iconResId
        rewardReadyIconResId = selbeRenInAppPopTheme.rewardReadyIconResId
    }

    fun iconResId(iconResId: Int): SelbeRenInAppPopTheme {
        this.iconResId = iconResId

        return this
    }

    fun rewardReadyIconResId(rewardReadyIconResId:Int): SelbeRenInAppPopTheme {
        this.rewardReadyIconResId = rewardReadyIconResId

        return this
    }

    companion object {
        @JvmStatic
        val default: SelbeRenInAppPopTheme
            get() = SelbeRenInAppPopTheme(SelbeRenTheme.globalTheme)
    }
}
