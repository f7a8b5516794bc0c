/*
 * Sets up a top navigation view with a fixed bar height and an added right-side text button, then
 * switches its title, up button and button state by page type. init must run first, because it
 * creates the lateinit button that setMenuButtonClickListener, setMenuButtonEnabled and
 * handlePageTypeChange use; calling any of them earlier throws
 * UninitializedPropertyAccessException.
 */
package navigation

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.Gravity
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.core.content.ContextCompat
import app.design.color.NeutralColors
import app.device4.BuildVersionChecker
import androidx.appcompat.content.res.AppCompatResources
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.ui.common.onThrottleClick
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType
import com.google.android.material.appbar.CollapsingToolbarLayout

class TopNavigationController(
    private val topNavigation: MaltTopNavigationView,
    private val resources: Resources,
    private val context: Context
) {
    private lateinit var menuButton: MaltTextView

    fun init() {
        // The collapsing bar and the toolbar both read their height from the same dimension
        // resource, so they stay equal in height. Reassigning the params makes each view take the
        // new height.
        topNavigation.collapsingBar.layoutParams =
            topNavigation.collapsingBar.layoutParams.apply {
                height = topNavigation.resources.getDimensionPixelOffset(2131166762)
            }
        topNavigation.toolbar.layoutParams =
            topNavigation.toolbar.layoutParams.apply {
                height = topNavigation.resources.getDimensionPixelOffset(2131166762)
            }

        menuButton = MaltTextView(context).apply {
            TextViewCompat.setTextAppearance(this, 2132083731)
            setTag("right_text_view_tag")
            text = resources.getString(2132018110)
            maxLines = 1
            isEnabled = true
            // The first state spec that matches wins, so a disabled button gets the disabled text
            // color and an enabled one the primary text color. This is set after the text
            // appearance, so it overrides any color that came from it.
            setTextColor(ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(this@TopNavigationController.context, NeutralColors.disabledText),
                    ContextCompat.getColor(this@TopNavigationController.context, NeutralColors.primaryText)
                )
            ))
            gravity = Gravity.END
            // View foreground exists only from API 23, so older devices show the button without
            // it.
            if (BuildVersionChecker.isOverApi23()) {
                foreground = AppCompatResources.getDrawable(context, 2131231057)
            }
            val topPadding = resources.getDimensionPixelOffset(2131166696)
            // Only the top padding changes; the other sides keep their current values.
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }

        // The view is added before its params are updated because updateLayoutParams casts the
        // existing layout params. Those exist as CollapsingToolbarLayout.LayoutParams only after
        // the collapsing bar has taken the view.
        topNavigation.collapsingBar.addView(menuButton)
        menuButton.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
            width = CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT
            height = CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT
            gravity = Gravity.END or Gravity.CENTER_VERTICAL

            setMargins(0, 0, resources.getDimensionPixelOffset(2131166666), 0)
        }
    }

    fun setTitle(title: String) {
        topNavigation.setTitle(title)
    }

    fun handlePageTypeChange(fenbeViaPageType: FenbeViaPageType) {
        // PLAY gives a back-arrow bar and an enabled menu button. Every other page type gets a
        // close button, a different title and a disabled button.
        val upTopBarCopy =
            if (fenbeViaPageType == FenbeViaPageType.PLAY) {
                TitleUpTopBarCopy(resources.getString(2132019479), UpButton.BACK_ARROW)
            } else {
                TitleUpTopBarCopy(resources.getString(2132019057), UpButton.CLOSE)
            }

        topNavigation.setState(upTopBarCopy)
        setMenuButtonEnabled(fenbeViaPageType == FenbeViaPageType.PLAY)
    }

    fun setMenuButtonClickListener(listener: () -> Unit) {
        menuButton.onThrottleClick {
            listener.invoke()
        }
    }

    fun setMenuButtonEnabled(isEnabled: Boolean) {
        menuButton.isEnabled = isEnabled
    }

    fun setNavigationClickListener(listener: () -> Unit) {
        topNavigation.toolbar.setNavigationOnClickListener { listener.invoke() }
    }
}
