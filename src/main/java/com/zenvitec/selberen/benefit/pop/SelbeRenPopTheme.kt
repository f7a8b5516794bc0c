/*
 * Holds pop-specific theme values on top of a ZenvitecTheme: three icon resource IDs, a
 * remove-preview icon and a name resource, with chained setters that return this. The constructor
 * copies from another theme. A SelbeRenPopTheme source gives its base values and the three icon
 * IDs, and any other theme gives only base values. The default getter builds a new instance from
 * the global SelbeRenTheme.
 */
package com.zenvitec.selberen.benefit.pop

import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

class SelbeRenPopTheme : ZenvitecTheme<SelbeRenPopTheme> {
    var iconResId = -1
        private set
    var rewardReadyIconResId = -2
        private set
    var popFeedCloseIconResId = -3
        private set
    val removePreviewIconResId = R.drawable.bz_remove_pop_icon
    var popName = R.string.bz_pop_default_name
        private set

    constructor(zenvitecTheme: ZenvitecTheme<*>) {
        if (zenvitecTheme is SelbeRenPopTheme) {
            apply(zenvitecTheme)
        } else {
            super.apply(zenvitecTheme)
        }
    }

    /**
     * popName is not copied, so a copy keeps the default name resource whatever the source's name
     * was.
     */
    fun apply(selbeRenPopTheme: SelbeRenPopTheme) {
        super.apply(selbeRenPopTheme)
        iconResId = selbeRenPopTheme.iconResId
        rewardReadyIconResId = selbeRenPopTheme.rewardReadyIconResId
        popFeedCloseIconResId = selbeRenPopTheme.popFeedCloseIconResId
    }

    fun iconResId(iconResId: Int): SelbeRenPopTheme {
        this.iconResId = iconResId
        return this
    }

    fun rewardReadyIconResId(rewardReadyIconResId: Int): SelbeRenPopTheme {
        this.rewardReadyIconResId = rewardReadyIconResId
        return this
    }

    fun popFeedCloseIconResId(popFeedCloseIconResId: Int): SelbeRenPopTheme {
        this.popFeedCloseIconResId = popFeedCloseIconResId
        return this
    }

    fun popName(popName: Int): SelbeRenPopTheme {
        this.popName = popName
        return this
    }

    companion object {
        /**
         * Built anew on every read, so changes to one instance do not reach later defaults.
         */
        @JvmStatic
        val default: SelbeRenPopTheme
            get() = SelbeRenPopTheme(SelbeRenTheme.globalTheme)
    }
}
