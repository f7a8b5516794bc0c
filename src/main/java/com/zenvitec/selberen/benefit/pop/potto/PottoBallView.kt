/*
 * Shows one ball as a text label over an icon, and setStatus switches both between three states.
 * Active and Disabled each carry a title and their own text colour. Pending shows a fixed "!" with
 * its own icon.
 */
package com.zenvitec.selberen.benefit.pop.potto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.pop.R

class PottoBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout and returns this FrameLayout itself, so the
     * two child lookups below search inside it.
     */
    val view: View = inflate(context, R.layout.bz_view_pop_potto_ball, this)
    /**
     * The non-null assertions throw at construction if the layout lacks either id.
     */
    val titleView: TextView = view.findViewById(R.id.textView)!!
    val iconView: ImageView = view.findViewById(R.id.iconView)!!

    sealed class PottoBallStatus {
        object Pending : PottoBallStatus()
        data class Active(val title: String) : PottoBallStatus()
        data class Disabled(val title: String) : PottoBallStatus()
    }

    fun setStatus(status: PottoBallStatus) {
        when (status) {
            is PottoBallStatus.Active -> {
                titleView.text = status.title
                titleView.setTextColor(resources.getColor(R.color.bzv_black_087))
                iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.benefit_pop_ic_potto_ball_active))
            }
            is PottoBallStatus.Pending -> {
                // Pending sets no text colour, so the "!" keeps whatever colour the previous
                // status or the layout left on it.
                titleView.text = "!"
                iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.benefit_pop_ic_potto_ball_pending))
            }
            is PottoBallStatus.Disabled -> {
                titleView.text = status.title
                titleView.setTextColor(resources.getColor(R.color.bzv_gray_light))
                iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.benefit_pop_ic_potto_ball_disabled
                    )
                )
            }
        }
    }
}
