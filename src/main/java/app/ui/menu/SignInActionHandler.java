/*
 * Sign-in callback given a Context and the pending action it concerns.
 */
package app.ui.menu;

import android.content.Context;

import com.lorsatra.domain.action.PendingAction;

public interface SignInActionHandler {
    void invoke(Context context, PendingAction pendingAction);
}
