/*
 * Upgrade callback given a Context and the pending action it concerns.
 */
package app.ui.menu;

import android.content.Context;

import com.lorsatra.domain.action.PendingAction;

public interface UpgradeActionHandler {
    void invoke(Context context, PendingAction pendingAction);
}
