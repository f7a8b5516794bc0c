/*
 * Handles clicks for a landing fragment, with the action code given at construction deciding what
 * each click does. Action 0 acts as a back button, and every other code opens the landing popup
 * menu.
 */
package app.lorvarel

import app.list.detail.MenuItemClickHandler

import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu

import com.zenvitec.selberen.benefit.presentation.feed.CardViewLandingFragment
import com.zenvitec.selberen.benefit.presentation.feed.R

import menus.PopupMenuHelper

class LandingClickListener(private val fragment: CardViewLandingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            // fragment.b() runs only when onBackPressed() returns false.
            0 -> {
                // Only when the fragment did not handle the back press itself
                if(!fragment.onBackPressed()) {
                    fragment.b()
                }
            }
            else -> {
                // The menu is themed through a ContextThemeWrapper and anchored at the fragment's
                // view c, so it takes the menu dialog style.
                val textContextThemeWrapper =
                    ContextThemeWrapper(fragment.context, R.style.ZenvitecFeed_Theme_Zenvitec_MenuDialog)
                PopupMenu(textContextThemeWrapper, fragment.c).also {
                    // PopupMenuHelper configures the menu only on API 23 (M) and above; older
                    // devices get the plain PopupMenu.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PopupMenuHelper.configure(it)
                    it.inflate(R.menu.zenvitec_feed_inapp_landing_menu)
                    it.show()
                    // Item clicks go to MenuItemClickHandler with code 1 and the same fragment.
                    it.setOnMenuItemClickListener(MenuItemClickHandler(fragment, 1))
                }
            }
        }
    }
}
