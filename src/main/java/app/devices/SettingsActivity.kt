/*
 * A settings screen built by subclassing WebPageFragment, which is imported under the alias
 * IsShouldShowTheaterUseCase. It uses MenuItems.SETTING when the parent returns no menu items.
 */
package app.devices

import android.view.MenuItem
import app.devices.WebPageFragment as IsShouldShowTheaterUseCase
import com.lorsatra.wplay.model.menus.MenuItems
import com.lorsatra.wplay.model.menus.MenuSet

class SettingsActivity : IsShouldShowTheaterUseCase() {

    override fun getMenuItems(): MenuItems {
        return super.getMenuItems() ?: MenuItems.SETTING
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close icon sends the user to the home screen and consumes the event.
            MenuSet.ICON_CLOSE.menuId -> {
                moveToHomeScreen()
                true
            }

            else -> {
                // Every other item goes to the parent's handling.
                super.onOptionsItemSelected(item)
            }
        }
    }
}
