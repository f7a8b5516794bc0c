package navitem

import com.google.android.material.bottomnavigation.BottomNavigationItemView

/**
 * One tab view of the main bottom navigation bar, as the bar inflates it for a menu item.
 */
typealias BottomNavItemView = BottomNavigationItemView
