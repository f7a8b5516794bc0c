/*
 * Purchase callback taking a Context and a pending action, plus a shared result code.
 */
package app.ui.menu;

import android.content.Context;

import com.lorsatra.domain.action.PendingAction;

public interface PurchaseActionHandler {
    /**
     * Equal to Companion.RESULT_ACQUIRED_USER; keep the two copies in step.
     */
    public static final int RESULT_ACQUIRED_USER = -4;
    public static final Companion Companion = PurchaseActionHandler.Companion.INSTANCE;

    void invoke(Context context, PendingAction pendingAction);

    public static final class Companion {
        public static final int RESULT_ACQUIRED_USER = -4;
        public static final Companion INSTANCE = new Companion();
    }
}
