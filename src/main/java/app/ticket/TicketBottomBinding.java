/*
 * Binds a ticket bottom layout that is inflated straight into a caller's parent, which then serves
 * as the binding's root. bind requires close, ctaButtonContainer and skip, checking them in that
 * order.
 */
package app.ticket;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class TicketBottomBinding implements ViewBinding {
    public final MaltTextView close;
    public final LinearLayoutCompat ctaButtonContainer;
    /**
     * When created through inflate this is the parent, not a view of the layout itself.
     */
    public final View rootView;
    public final MaltTextView skip;

    public TicketBottomBinding(View view, MaltTextView maltTextView, LinearLayoutCompat linearLayoutCompat, MaltTextView maltTextView2) {
        this.rootView = view;
        this.close = maltTextView;
        this.ctaButtonContainer = linearLayoutCompat;
        this.skip = maltTextView2;
    }

    public static TicketBottomBinding bind(View view) {
        // i is updated before each lookup so the error names the first missing child; e.g. with
        // close and ctaButtonContainer found but skip absent, i holds ViewIds.skip.
        int i = ViewIds.close;
        MaltTextView maltTextView = (MaltTextView) ViewBindings.findChildViewById(view, i);
        if (maltTextView != null) {
            i = ViewIds.ctaButtonContainer;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat != null) {
                i = ViewIds.skip;
                MaltTextView maltTextView2 = (MaltTextView) ViewBindings.findChildViewById(view, i);
                if (maltTextView2 != null) {
                    return new TicketBottomBinding(view, maltTextView, linearLayoutCompat, maltTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TicketBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup, so its children are found
            // by searching viewGroup itself.
            layoutInflater.inflate(LayoutIds.view_ticket_bottom, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected since there is nothing to inflate into.
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
