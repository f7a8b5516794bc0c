/*
 * Contract for a single void check taking a context, deep link, virtual user type, event page and
 * pending action; any outcome comes through side effects.
 */
package app.user.conversion;

import android.content.Context;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.domain.user.entity.VirtualUser;

public interface VirtualUserConversionChecker {
    void checkConvertible(final Context context, final String deepLink, VirtualUser.VirtualUserType type, final String eventPage, final PendingAction.ActionUri pendingAction);
}
