// Stand-in for the absent player SDK (not served by any registry here): a plugin kept by PlayerSDK.
package com.branovex.android;

import android.content.Context;

public interface Plugin {
    /** Called once when the plugin is registered with PlayerSDK. */
    void onRegister();

    /** Called with the application context once PlayerSDK is initialized. */
    void init(Context context);
}
