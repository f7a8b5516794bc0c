// Stand-in for the absent player SDK (not served by any registry here): the default key store, in the app's private storage.
package drm;

import android.content.Context;

public class DefaultKeyStoreProvider implements KeyStoreProvider {
    private final Context context;

    public DefaultKeyStoreProvider(Context context) {
        this.context = context;
    }
}
