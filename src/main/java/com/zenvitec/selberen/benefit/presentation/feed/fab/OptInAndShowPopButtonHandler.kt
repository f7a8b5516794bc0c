/*
 * Base contract for the opt-in button: subclasses supply its text and click behavior, and init
 * does nothing unless a subclass overrides it.
 */
package com.zenvitec.selberen.benefit.presentation.feed.fab

import android.content.Context
import android.view.View

abstract class OptInAndShowPopButtonHandler {
    abstract fun getOptInAndShowPopButtonText(context: Context): String
    open fun init(feedUnitId: String, optInAndShowPopCommand: OptInAndShowCommand) {}
    abstract fun onOptInAndShowPopButtonClick(view: View)
}
