/*
 * Hilt base for SchemeActivity: the constructor registers a listener that calls injectActivity
 * when a context is ready, and the injected flag limits field injection of SchemeActivity to the
 * first call.
 */
package app.activity;

import app.splash.SplashActivity;

import com.lorsatra.wplay.activity.SchemeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SchemeActivityBase extends SplashActivity {
    public boolean injected = false;

    public SchemeActivityBase() {
        addOnContextAvailableListener(new SchemeActivityInjectionListener(this));
    }

    @Override
    public final void injectActivity() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SchemeActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSchemeActivity((SchemeActivity) UnsafeCasts.unsafeCast(this));
    }
}
