package app.tooltip3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.tooltipmodel.TooltipType

interface TooltipController {
    fun canShowTooltip(type: TooltipType): Boolean

    fun onCloseTooltip(type: TooltipType)

    fun onShowTooltip(type: TooltipType)

    fun setTooltipInstantVisibility(parentView: ViewGroup, isVisible: Boolean)

    fun setTooltipVisibility(parentView: ViewGroup, isVisible: Boolean)

    fun showTooltip(context: Context, type: TooltipType, anchor: View, parentView: ViewGroup): Boolean
}
