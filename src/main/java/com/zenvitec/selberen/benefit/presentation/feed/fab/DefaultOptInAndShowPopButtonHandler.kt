/*
 * Supplies a fixed string resource as the opt-in button text. On click, it runs the command given
 * to init with the clicked view's context and the stored feed unit id.
 */
package com.zenvitec.selberen.benefit.presentation.feed.fab

import android.content.Context
import android.view.View
import com.zenvitec.selberen.benefit.presentation.feed.R

open class DefaultOptInAndShowPopButtonHandler : OptInAndShowPopButtonHandler() {

    private lateinit var optInAndShowPopCommand: OptInAndShowCommand
    private lateinit var feedUnitId: String

    override fun getOptInAndShowPopButtonText(context: Context): String {
        return context.resources.getString(R.string.zenvitec_feed_pop_opt_in_pop_button_text)
    }

    override fun init(feedUnitId: String, optInAndShowPopCommand: OptInAndShowCommand) {
        this.feedUnitId = feedUnitId
        this.optInAndShowPopCommand = optInAndShowPopCommand
    }

    /**
     * init must have been called first; otherwise reading the lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    override fun onOptInAndShowPopButtonClick(view: View) {
        optInAndShowPopCommand.execute(view.context, feedUnitId)
    }
}
