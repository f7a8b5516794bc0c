/*
 * Contract for setting up a cast button in an activity's menu, tied to a lifecycle owner.
 */
package app.resources7;

import android.view.Menu;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

public interface CastButtonInitializer {
    void setUpCastButton(ComponentActivity componentActivity, Menu menu, LifecycleOwner lifecycleOwner);
}
