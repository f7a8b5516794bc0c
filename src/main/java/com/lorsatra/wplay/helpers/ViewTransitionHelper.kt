/*
 * Implements ViewDissolver by passing each call unchanged to ViewUtil2, so code that holds a
 * ViewDissolver reaches those helpers through the interface.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import android.view.View
import transition.ViewDissolver
import app.passcode.ui.ViewUtil2 as ViewUtil

class ViewTransitionHelper : ViewDissolver {

    override fun hideWithDissolve(view: View) {
        ViewUtil.hideWithDissolve(view)
    }

    override fun isTablet(context: Context): Boolean {
        return ViewUtil.isTablet(context)
    }

    override fun showWithDissolve(view: View) {
        ViewUtil.showWithDissolve(view)
    }
}
