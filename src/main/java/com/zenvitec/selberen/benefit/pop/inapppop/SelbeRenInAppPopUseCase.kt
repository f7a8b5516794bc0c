/*
 * Shows and removes the pop's hover view inside an activity. show() first calls hide(), then picks
 * a container: the given one or the activity's root view. It adds a full-size hover view with a
 * high elevation and hands that view to a PopHoverViewController, which draws the pop. The
 * container, view and controller are kept so that hide() can release the controller and remove the
 * view from the same container it was added to.
 */
package com.zenvitec.selberen.benefit.pop.inapppop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.zenvitec.HoverView as PopHoverView
import com.zenvitec.selberen.benefit.pop.SelbeRenPopTheme
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.popicon.PopHoverViewController
import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams

class SelbeRenInAppPopUseCase(
    private val popConfig: PopConfig,
    private val popTheme: SelbeRenPopTheme,
) {
    private var container: ViewGroup? = null
    private var hoverView: PopHoverView? = null
    private var hoverViewController: PopHoverViewController? = null

    fun show(
        activity: Activity,
        popParams: PopParams,
        container: ViewGroup? = null,
    ) {
        // Clears any earlier pop first, from the container it was added to, so repeated show calls
        // never stack hover views.
        hide()

        // With no container given, the root view above the activity's content view is used.
        this.container = container
            ?: activity.findViewById<View>(android.R.id.content)!!.rootView as ViewGroup

        val applicationContext = activity.applicationContext

        hoverView = PopHoverView.createForView(activity).apply {
            this@SelbeRenInAppPopUseCase.container?.addView(this)
            // addView has already given the view layout params, so they are changed after adding
            // to make the view fill the container.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The high elevation draws the pop above the container's other children.
            this.elevation = 1000f
        }

        val controller = PopHoverViewController(
            applicationContext,
            popConfig,
            popParams,
            popTheme,
            true,
            hoverView!!,
        ).apply {
            setFeedOpenInterceptor { }
        }
        hoverViewController = controller
        controller.showPop()
    }

    fun hide() {
        hoverViewController?.release()
        hoverView?.let {
            container?.removeView(it)
            hoverView = null
        }
    }
}
