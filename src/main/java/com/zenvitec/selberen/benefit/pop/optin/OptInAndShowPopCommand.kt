/*
 * Adapts the pop opt-in flow to OptInAndShowCommand: isEnabled builds a fresh
 * SelbeRenPopOptInManager on every read and checks it with the constructor context, while execute
 * launches OptInAndShowPopActivity with the caller's context and feed unit id.
 */
package com.zenvitec.selberen.benefit.pop.optin

import android.content.Context
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand

class OptInAndShowPopCommand(private val dataStore: DataStore, private val context: Context) :
    OptInAndShowCommand {
    override val isEnabled: Boolean
        get() = SelbeRenPopOptInManager(dataStore).isPopEnabledAndHasPermission(context)

    override fun execute(context: Context, feedUnitId: String) {
        context.startActivity(OptInAndShowPopActivity.getIntent(context, feedUnitId))
    }
}
