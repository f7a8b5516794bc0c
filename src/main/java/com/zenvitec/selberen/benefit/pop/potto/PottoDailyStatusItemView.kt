/*
 * Shows one day's cell: a date label above a PottoBallView. setDailyStatus maps each day status to
 * a ball status: Drawn to Active, Disabled to Disabled, and Drawable to Pending. setEnabled
 * recolours the date label.
 */
package com.zenvitec.selberen.benefit.pop.potto

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvitec.selberen.benefit.pop.R

class PottoDailyStatusItemView(context: Context) : FrameLayout(context) {
    sealed class PottoDailyStatus {
        object Drawable : PottoDailyStatus()
        data class Disabled(val title: String) : PottoDailyStatus()
        data class Drawn(val title: String) : PottoDailyStatus()
    }

    val view: View = inflate(context, R.layout.benefit_pop_view_potto_daily_status_item, this)
    val dateView: TextView = view.findViewById(R.id.todayDate)!!
    /**
     * The non-null assertions throw at construction if the layout lacks either id.
     */
    val pottoBallView: PottoBallView = view.findViewById(R.id.pottoBall)!!

    fun setDailyStatus(dailyStatus: PottoDailyStatus) {
        // The sealed class makes this when exhaustive without an else branch, and the Unit results
        // of setStatus make the return a plain Unit.
        return when (dailyStatus) {
            is PottoDailyStatus.Drawn -> pottoBallView.setStatus(
                PottoBallView.PottoBallStatus.Active(
                    dailyStatus.title
                )
            )
            is PottoDailyStatus.Disabled -> pottoBallView.setStatus(
                PottoBallView.PottoBallStatus.Disabled(
                    dailyStatus.title
                )
            )
            is PottoDailyStatus.Drawable -> pottoBallView.setStatus(PottoBallView.PottoBallStatus.Pending)
        }
    }

    fun setDate(date: String) {
        dateView.text = date
    }

    /**
     * Only the date text is recoloured here; the ball's look comes from setDailyStatus alone.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            dateView.setTextColor(resources.getColor(R.color.bzv_black_087))
        } else {
            dateView.setTextColor(resources.getColor(R.color.bzv_gray_dark))
        }
    }
}
