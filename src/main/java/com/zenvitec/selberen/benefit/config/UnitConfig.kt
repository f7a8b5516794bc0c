package com.zenvitec.selberen.benefit.config

import android.content.Context
import com.zenvitec.selberen.benefit.presentation.Launcher

/**
 * The configuration of one unit (feed, pop, potto, push ...), looked up by type or unit id through
 * [SelbeRenBenefitBaseConfig.getUnitConfig].
 */
interface UnitConfig {
    val unitId: String

    /**
     * Opens the ads of this unit; null when the unit has no launcher of its own.
     */
    val launcher: Launcher?

    /**
     * Called once the SDK is initialized with this unit registered.
     */
    fun onInitialized(context: Context)
}
