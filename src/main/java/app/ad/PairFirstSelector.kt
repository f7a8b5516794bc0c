/*
 * Selects the ad from an (ad, flag) pair; FIRST is one shared stateless instance.
 */
package app.ad

import com.zenvitec.selberen.benefit.core.models.Ad

internal class PairFirstSelector : (Pair<out Ad, Boolean>) -> Ad? {
    override fun invoke(it: Pair<out Ad, Boolean>) =
        it.first

    companion object {
        val FIRST = PairFirstSelector()
    }
}
