/*
 * A view binding for a ticket dialog whose ConstraintLayout root holds a required bottom view and
 * top view. inflate creates the layout without attaching it, adds it to the parent only when z is
 * true, and bind then resolves both children or throws.
 */
package app.ticket;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.banner.TicketBottomView;
import com.lorsatra.wplay.core.ui.banner.TicketTopView;

public final class TicketDialogBinding implements ViewBinding {
    public final TicketBottomView bottom;
    public final ConstraintLayout rootView;
    public final TicketTopView top;

    public TicketDialogBinding(ConstraintLayout constraintLayout, TicketBottomView ticketBottomView, TicketTopView ticketTopView) {
        this.rootView = constraintLayout;
        this.bottom = ticketBottomView;
        this.top = ticketTopView;
    }

    public static TicketDialogBinding bind(View view) {
        // bottom is checked before top, and i tracks the id being looked up so a failure names it;
        // e.g. if bottom exists but top does not, the message names top.
        int i = ViewIds.bottom;
        TicketBottomView ticketBottomView = (TicketBottomView) ViewBindings.findChildViewById(view, i);
        if (ticketBottomView != null) {
            i = ViewIds.top;
            TicketTopView ticketTopView = (TicketTopView) ViewBindings.findChildViewById(view, i);
            if (ticketTopView != null) {
                // The root cast assumes bind is given the dialog layout's own root.
                return new TicketDialogBinding((ConstraintLayout) view, ticketBottomView, ticketTopView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TicketDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TicketDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is false here so the returned view is the layout root, which bind needs for its
        // ConstraintLayout cast.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_ticket, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
