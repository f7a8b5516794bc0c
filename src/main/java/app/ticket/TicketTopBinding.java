/*
 * Binds a ticket top layout that is inflated directly into a caller's parent, and that parent
 * becomes the root. bind requires badgeText, description, image and imageBorder, checked in that
 * order, and the first one missing ends the search with an exception naming it.
 */
package app.ticket;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class TicketTopBinding implements ViewBinding {
    public final MaltTextView badgeText;
    public final MaltTextView description;
    public final AppCompatImageView image;
    public final View imageBorder;
    /**
     * Through inflate this is the parent passed in, so it can be any View type.
     */
    public final View rootView;

    public TicketTopBinding(View view, MaltTextView maltTextView, MaltTextView maltTextView2, AppCompatImageView appCompatImageView, View view2) {
        this.rootView = view;
        this.badgeText = maltTextView;
        this.description = maltTextView2;
        this.image = appCompatImageView;
        this.imageBorder = view2;
    }

    public static TicketTopBinding bind(View view) {
        int i = ViewIds.badgeText;
        MaltTextView maltTextView = (MaltTextView) ViewBindings.findChildViewById(view, i);
        if (maltTextView != null) {
            i = ViewIds.description;
            MaltTextView maltTextView2 = (MaltTextView) ViewBindings.findChildViewById(view, i);
            if (maltTextView2 != null) {
                i = ViewIds.image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = ViewIds.imageBorder;
                    // imageBorder is kept as a plain View, so no cast is needed.
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        return new TicketTopBinding(view, maltTextView, maltTextView2, appCompatImageView, findChildViewById);
                    }
                }
            }
        }
        // i holds the id of the failed lookup; e.g. with badgeText and description present but
        // image missing, the message names image and imageBorder is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TicketTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Attaches the layout's children to viewGroup, which is why bind is given viewGroup
            // rather than a returned view.
            layoutInflater.inflate(LayoutIds.view_ticket_top, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
