/*
 * Gives notice logic access to a layout's message, root and close views.
 */
package com.lorsatra.wplay.party.view

import android.view.View
import android.widget.TextView

interface PartyNoticeViewProxy {
    val message: TextView

    val root: View

    val close: View
}
