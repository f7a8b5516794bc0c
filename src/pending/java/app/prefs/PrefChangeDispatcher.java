/*
 * Listens for SharedPreferences changes and forwards each callback to either the String producer
 * or the string-set producer, chosen by kind. Along with the changed preferences and key, it
 * passes the key, producer scope, preferences and value that were captured at construction. The
 * class holds no other state, and every change reaches exactly one of the two producers.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Set;

import kotlinx.coroutines.channels.ProducerScope;

public final class PrefChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope callback;
    public final int kind;
    public final String key;
    public final SharedPreferences preferences;
    /**
     * The value is cast to String when kind is 0 and to Set otherwise, so a value of the wrong
     * type throws ClassCastException on the first change.
     */
    public final Object value;

    public PrefChangeDispatcher(String str, ProducerScope providerRegistry, SharedPreferences sharedPreferences, Object obj, int i) {
        this.kind = i;
        this.key = str;
        this.callback = providerRegistry;
        this.preferences = sharedPreferences;
        this.value = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // kind 0 carries a String value, any other kind a string set
        switch (this.kind) {
            case 0:
                StringFlowProducer.onSharedPreferenceChanged(this.key, this.callback, this.preferences, (String) this.value, sharedPreferences, str);
                return;
            default:
                StringSetFlowProducer.onSharedPreferenceChanged(this.key, this.callback, this.preferences, (Set) this.value, sharedPreferences, str);
                return;
        }
    }
}
