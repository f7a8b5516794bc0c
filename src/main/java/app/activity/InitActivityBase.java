/*
 * Hilt base for InitActivity: the constructor registers a listener that calls injectActivity once
 * a context is available, and the injected flag keeps later calls from injecting InitActivity's
 * fields a second time.
 */
package app.activity;

import app.splash.SplashActivity;

import com.lorsatra.wplay.activity.InitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InitActivityBase extends SplashActivity {
    public boolean injected = false;

    public InitActivityBase() {
        addOnContextAvailableListener(new InitActivityInjectionListener(this));
    }

    @Override
    public final void injectActivity() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((InitActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInitActivity((InitActivity) UnsafeCasts.unsafeCast(this));
    }
}
