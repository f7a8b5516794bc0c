/*
 * Contract for a potto placeholder: getView supplies its view, possibly null, and updateView
 * restyles it for a State.
 */
package com.zenvitec.selberen.benefit.pop.potto.customization

import android.content.Context
import android.view.View

interface PottoPlaceHolder {
    enum class State {
        DRAWABLE,
        ALREADY_DRAWN,
        LAST_DAY,
        FAILED,
        NEVER_PARTICIPATED
    }

    fun getView(context: Context): View?

    fun updateView(state: State)
}
