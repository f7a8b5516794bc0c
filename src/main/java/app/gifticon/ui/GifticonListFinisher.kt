/*
 * Adapts finishing a GifticonListActivity to a no-argument function, so invoking it closes that
 * activity.
 */
package app.gifticon.ui

import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity

internal class GifticonListFinisher(val activity: GifticonListActivity): Function0<Unit> {

    fun finishActivity() {
        activity.finish()
    }
    override fun invoke() {
        finishActivity()
    }

}
