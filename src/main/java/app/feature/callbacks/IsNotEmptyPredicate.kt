/*
 * Tests whether the message list in a message/config pair has any entries, ignoring the config;
 * one shared instance lives in the companion object.
 */
package app.feature.callbacks

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage

class IsNotEmptyPredicate : (Pair<out List<InAppMessage>, BuzzBoosterConfig>) -> Boolean {
    override fun invoke(it: Pair<out List<InAppMessage>, BuzzBoosterConfig>): Boolean {
        return it.first.isNotEmpty()
    }

    companion object {
        val instance = IsNotEmptyPredicate()
    }
}
