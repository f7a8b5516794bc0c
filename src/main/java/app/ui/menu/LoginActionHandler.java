/*
 * Login callback given a Context and the pending action to act on.
 */
package app.ui.menu;

import android.content.Context;

import com.lorsatra.domain.action.PendingAction;

public interface LoginActionHandler {
    void invoke(Context context, PendingAction pendingAction);
}
