/*
 * Binds a row layout with a ConstraintLayout root and five required children: a RecyclerView, a
 * show-all text, a nested summary layout, a title text and a title image. The inflate overloads
 * build the layout and call bind, which finds each child by id in a fixed order and stops at the
 * first one that is missing. The nested summary view is wrapped in its own SummaryBinding, so
 * callers reach its children through that field.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cell3.LayoutResources;
import cell3.ViewIds;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class PartyRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView rvCell;

    public final MaltTextView showAll;

    /**
     * A nested binding built by SummaryBinding.bind over the summary child view, not a plain view.
     */
    public final SummaryBinding summary;

    public final MaltTextView title;

    public final AppCompatImageView titleImage;

    public PartyRowBinding(ConstraintLayout rootView, RecyclerView rvCell, MaltTextView showAll, SummaryBinding summary, MaltTextView title, AppCompatImageView titleImage) {
        this.root = rootView;
        this.rvCell = rvCell;
        this.showAll = showAll;
        this.summary = summary;
        this.title = title;
        this.titleImage = titleImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static PartyRowBinding inflate(LayoutInflater inflater) {
        // Without a parent, the row is detached and gets no container layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PartyRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(LayoutResources.view_party_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static PartyRowBinding bind(View rootView) {
        // id holds the last looked-up view, named in the error when it is missing
        int id = ViewIds.rv_cell;
        // Lookups run in the order rv_cell, show_all, summary, title, title_image; each step runs
        // only if the one before found its view.
        RecyclerView rvCell = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (rvCell != null) {
            id = ViewIds.show_all;
            MaltTextView showAll = (MaltTextView)ViewBindings.findChildViewById(rootView, id);
            if (showAll != null) {
                id = ViewIds.summary;
                View summaryView = ViewBindings.findChildViewById(rootView, id);
                if (summaryView != null) {
                    // The summary view is bound as soon as it is found, so this runs even if the
                    // title or title image lookup fails later.
                    SummaryBinding summaryBinding = SummaryBinding.bind(summaryView);
                    id = ViewIds.title;
                    MaltTextView title = (MaltTextView)ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ViewIds.title_image;
                        AppCompatImageView titleImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                        if (titleImage != null) {
                            // The root is cast only after every child is found; a root that is not
                            // a ConstraintLayout throws ClassCastException.
                            return new PartyRowBinding((ConstraintLayout)rootView, rvCell, showAll, summaryBinding, title, titleImage);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null. For example, if rv_cell and show_all are found
        // but summary is not, id still holds ViewIds.summary, so the message names the summary
        // resource.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
