/*
 * Listens for SharedPreferences changes and passes each one to LongFlowProducer, together with the
 * stored name, producer scope, preferences and long value.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class PrefChangeObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope callback;
    public final SharedPreferences preferences;
    public final String prefName;
    /**
     * Long value captured at construction and passed unchanged with every forwarded change.
     */
    public final long token;

    public PrefChangeObserver(String prefName, ProducerScope callback, SharedPreferences preferences, long token) {
        this.prefName = prefName;
        this.callback = callback;
        this.preferences = preferences;
        this.token = token;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        LongFlowProducer.onSharedPreferenceChanged(this.prefName, this.callback, this.preferences, this.token, sharedPreferences, str);
    }
}
