/*
 * Callback that performs an action given an Android Context.
 */
package ui;

import android.content.Context;

public interface ContextAction {
    void invoke(Context context);
}
