/*
 * A callable object that pops the NavController's back stack each time it is invoked.
 */
package app.contentdetail

import androidx.navigation.NavController

internal class NavigateUpAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
