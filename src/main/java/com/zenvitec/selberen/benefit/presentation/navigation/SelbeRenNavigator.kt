/*
 * Base for navigators that open a screen from a Context, carrying a unit id and an entry point
 * that defaults to UNKNOWN.
 */
package com.zenvitec.selberen.benefit.presentation.navigation

import android.content.Context

abstract class SelbeRenNavigator {
    abstract val unitId: String?

    var entryPoint: EntryPoint = EntryPoint(EntryPoint.Type.UNKNOWN)

    abstract fun open(context: Context)
}
