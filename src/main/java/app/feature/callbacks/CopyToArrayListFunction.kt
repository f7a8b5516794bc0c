/*
 * Copies the message list of a message/config pair into a new ArrayList and keeps the config
 * unchanged, with one shared instance in the companion object.
 */
package app.feature.callbacks

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage

class CopyToArrayListFunction : (Pair<out List<InAppMessage>, BuzzBoosterConfig>) -> Pair<ArrayList<InAppMessage>, BuzzBoosterConfig> {
    override fun invoke(it: Pair<out List<InAppMessage>, BuzzBoosterConfig>): Pair<ArrayList<InAppMessage>, BuzzBoosterConfig> {
        // Only the container is new: the ArrayList holds the same message objects as the input
        // list.
        return ArrayList(it.first) to it.second
    }

    companion object {
        val instance = CopyToArrayListFunction()
    }
}
