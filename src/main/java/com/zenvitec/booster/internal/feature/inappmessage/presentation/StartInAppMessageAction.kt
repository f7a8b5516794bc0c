/*
 * Opens InAppMessageActivity with the messages and config carried in one pair, so it fits where a
 * single-argument function is expected.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage

internal class StartInAppMessageAction(
    private val context: Context,
) : (Pair<ArrayList<InAppMessage>, BuzzBoosterConfig>) -> Unit {
    override fun invoke(t: Pair<ArrayList<InAppMessage>, BuzzBoosterConfig>) {
        InAppMessageActivity.startActivity(context, t.first, t.second)
    }
}
