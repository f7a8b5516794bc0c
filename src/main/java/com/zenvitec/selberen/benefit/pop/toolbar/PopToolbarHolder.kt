package com.zenvitec.selberen.benefit.pop.toolbar

import android.app.Activity
import android.view.View

/**
 * Supplies the toolbar view for pop and receives TotalReward updates for it.
 */
interface PopToolbarHolder {
    /**
     * Returns the toolbar view to show in the given Activity.
     * @param activity Activity
     * @param unitId pop unit id
     * @return your view
     */
    fun getView(
        activity: Activity,
        unitId: String,
    ): View

    /**
     * this method is called when TotalReward is updated.
     * @param totalReward is current User's TotalReward
     */
    fun onTotalRewardUpdated(totalReward: Int)
}
