/*
 * Click listener that closes the given GifticonActivity; every value of state, including 0, leads
 * to the same finish call.
 */
package app.gifticon.ui

import android.view.View
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity

internal class FinishOnClickListener(val activity: GifticonActivity, val state: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(state) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
