/*
 * A view binding for a button layout whose FrameLayout root holds one required MaltTextView.
 * inflate creates it detached, attaches it only on request, then bind checks for the child.
 */
package app.ticket;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class TicketButtonBinding implements ViewBinding {
    public final MaltTextView button;
    public final FrameLayout rootView;

    public TicketButtonBinding(FrameLayout frameLayout, MaltTextView maltTextView) {
        this.rootView = frameLayout;
        this.button = maltTextView;
    }

    public static TicketButtonBinding bind(View view) {
        int i = ViewIds.button;
        MaltTextView maltTextView = (MaltTextView) ViewBindings.findChildViewById(view, i);
        if (maltTextView != null) {
            // The cast requires the bound view to be the FrameLayout root itself; passing any
            // other view type throws ClassCastException.
            return new TicketButtonBinding((FrameLayout) view, maltTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TicketButtonBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static TicketButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.view_ticket_button, viewGroup, false);
        // viewGroup is added to only here, so it may be null when z is false.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
