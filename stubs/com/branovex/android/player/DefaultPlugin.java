// Stand-in for the absent player SDK (not served by any registry here): the plugin PlayerSDK registers in its static init.
// The stand-in SDK has no renderers of its own, so registering and initializing it set nothing up.
package com.branovex.android.player;

import android.content.Context;

import com.branovex.android.Plugin;

public final class DefaultPlugin implements Plugin {

    @Override
    public void onRegister() {
    }

    @Override
    public void init(Context context) {
    }
}
