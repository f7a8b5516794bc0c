// Stand-in for the absent player SDK (not served by any registry here): the default download storage, in the app's storage.
package storage;

import android.content.Context;

public class DefaultStorageProvider implements StorageProvider {
    private final Context context;

    public DefaultStorageProvider(Context context) {
        this.context = context;
    }
}
