/*
 * A single callback that takes a ticket status, a title, a message and a TargetAction, plus the
 * Android Context it needs to act.
 */
package app.profile.events;

import android.content.Context;

import com.lorsatra.domain.error.entity.TargetAction;

import app.ticket2.TicketStatus;

public interface TargetActionHandler {
    void invoke(TicketStatus ticketStatus, String title, String message, TargetAction targetAction,
            Context context);
}
