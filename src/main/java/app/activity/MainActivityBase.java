/*
 * Hilt base for MainActivity: its constructor registers a listener that calls injectIfNeeded once
 * a context exists, and the injected flag lets only the first such call inject MainActivity's
 * fields.
 */
package app.activity;

import activity.base.BaseActivity;

import com.lorsatra.wplay.activity.MainActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainActivityBase extends BaseActivity {
    public boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new MainActivityInjectionListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MainActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
}
