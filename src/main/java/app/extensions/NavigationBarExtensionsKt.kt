/*
 * Binds a navigation bar to a NavController in both directions. Tapping an item first runs the
 * caller's callback and then navigates to the matching destination. Each destination change checks
 * every menu item whose id appears in the new destination's hierarchy.
 */
package app.extensions

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.ui.onNavDestinationSelected
import com.google.android.material.navigation.NavigationBarView
import androidx.navigation.FloatingWindow
import java.lang.ref.WeakReference

fun NavigationBarView.setupWithNavController(
    navController: NavController,
    onItemSelected: (item: MenuItem) -> Unit
) {
    setOnItemSelectedListener { item ->
        onItemSelected(item)
        item.onNavDestinationSelected(navController)
    }

    // The listener holds the bar only weakly, so the controller does not keep it alive. Once the
    // bar is collected, the next destination change unregisters the listener.
    val weakReference = WeakReference(this)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            val view = weakReference.get()
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
                return
            }
            // Floating destinations leave the selected item unchanged
            if (destination is FloatingWindow) {
                return
            }
            view.menu.forEach { item ->
                if (destination.hierarchy.any { it.id == item.itemId }) {
                    item.isChecked = true
                }
            }
        }
    })
}
