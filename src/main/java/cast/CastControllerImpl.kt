/*
 * Implements the cast button initializer by passing the owner's Lifecycle to
 * CastButtonSetup.setUpCastButton.
 */
package cast

import android.view.Menu
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.resources7.CastButtonInitializer

class CastControllerImpl : CastButtonInitializer {
    override fun setUpCastButton(activity: ComponentActivity, menu: Menu?, lifecycleOwner: LifecycleOwner) = CastButtonSetup.setUpCastButton(activity, menu, lifecycleOwner.lifecycle)
}
