package com.zenvitec.selberen.benefit.presentation.feed.fab

import android.content.Context

/**
 * Turns the pop on and shows it for a feed unit, from the feed's floating button.
 */
interface OptInAndShowCommand {
    val isEnabled: Boolean

    fun execute(context: Context, feedUnitId: String)
}
