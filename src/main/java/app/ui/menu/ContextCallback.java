/*
 * Single-method callback that receives an Android Context and returns nothing.
 */
package app.ui.menu;

import android.content.Context;

public interface ContextCallback {
    void invoke(Context context);
}
