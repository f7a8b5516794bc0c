/*
 * Selects the Boolean flag from an (ad, flag) pair; SECOND is one shared stateless instance.
 */
package app.ad

import com.zenvitec.selberen.benefit.core.models.Ad

internal class PairSecondSelector : (Pair<out Ad, Boolean>) -> Boolean {
    override fun invoke(it: Pair<out Ad, Boolean>) =
        it.second

    companion object {
        val SECOND = PairSecondSelector()
    }
}
