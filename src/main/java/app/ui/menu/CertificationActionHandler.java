/*
 * Callback that acts on a pending action within a given Android Context.
 */
package app.ui.menu;

import android.content.Context;

import com.lorsatra.domain.action.PendingAction;

public interface CertificationActionHandler {
    void invoke(Context context, PendingAction pendingAction);
}
