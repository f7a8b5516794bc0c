package app.resources7;

import android.view.Menu;

import androidx.activity.e_2;
import androidx.lifecycle.LifecycleOwner;

public interface CastButtonInitializer {
    /**
     * The lifecycle owner bounds how long the cast button stays hooked up.
     */
    void setUpCastButton(e_2 componentActivity, Menu menu, LifecycleOwner lifecycleOwner);
}
