/*
 * Calls SchemeActivityBase's injectActivity when the activity reports that its context is
 * available; the activity's own flag stops a second injection.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SchemeActivityInjectionListener implements OnContextAvailableListener {
    public final SchemeActivityBase activity;

    public SchemeActivityInjectionListener(SchemeActivityBase schemeActivityBase) {
        activity = schemeActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
