/*
 * One click listener type serves two kinds of click, and the constructor used to build it fixes
 * which. Kind 0 handles a ribbon banner: it resolves the navigation target, logs a click event
 * with that target, the banner's location and the index, then navigates. Any other kind logs an
 * attendance event named by index and asks the action listener to fetch the given URL.
 */
package app.ui.click

import android.view.View
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator

/**
 * Only the two public constructors can build an instance, so kind always matches the types that
 * onClick casts target and payload to.
 */
internal class ClickActionListener private constructor(
    private val kind: Int,
    private val index: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    constructor(view: RibbonBannerView, component: RibbonBannerComponent, index: Int) :
            this(0, index, view, component)

    constructor(index: Int, actionListener: ComponentView.ActionListener?, url: String) :
            this(1, index, actionListener, url)

    override fun onClick(v: View?) {
        val idx = index
        val arg = payload
        when (kind) {
            0 -> {
                val view = target as RibbonBannerView
                val component = arg as RibbonBannerComponent
                // The navigator reads the banner's fields by name.
                val fieldResolver = { key: String ->
                    when (key) {
                        "deeplink" -> component.deeplink
                        "campaignId" -> component.campaignId
                        "destination" -> component.destination
                        else -> null
                    }
                }
                val navigator = ActivityNavigator(view.context)
                // The target is resolved before tracking so the event records where the click
                // leads; the same resolver is then used again by navigate.
                val target = navigator.getTarget(fieldResolver)
                UserEventTracker.track(
                    UserEventType.RIBBON_BANNER_CLICK,
                    mapOf(
                        UserEventValueKey.TARGET to target,
                        UserEventValueKey.LOCATION to component.position.location,
                        UserEventValueKey.INDEX to idx
                    )
                )
                navigator.navigate(view.context, fieldResolver)
            }
            else -> {
                // Every kind other than 0 takes this branch, with the payload holding the URL
                // string.
                val actionUrl = arg as String
                // The event name ends with the index, so index 3 logs "bb_secret_attendance_3". It
                // is logged even when the action listener is null and no fetch happens.
                UserEventTracker.track("bb_secret_attendance_$idx")
                (target as ComponentView.ActionListener?)?.onAction(
                    ComponentView.Action.FetchUrl(actionUrl)
                )
            }
        }
    }
}
