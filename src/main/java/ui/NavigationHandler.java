/*
 * Navigates from a given Context and, as a suspending call, upgrades a ticket, completing with a
 * BaseResponse.
 */
package ui;

import android.content.Context;

import com.lorsatra.remote.base.BaseResponse;

import kotlin.coroutines.Continuation;

public interface NavigationHandler {
    void navigate(Context context);

    Object upgradeTicket(Continuation<? super BaseResponse> continuation);
}
