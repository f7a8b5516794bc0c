/*
 * Holds typed references to the views of the frag_theater_adult_plus layout, whose root is a
 * ConstraintLayout. inflate() builds the view tree and passes it to bind(). bind() looks up each
 * required child by id and returns a binding, or throws an exception naming the first id it could
 * not find. rootView and rootContainer refer to the same root object.
 */
package app.theater.view;

import app.theater.LayoutIds;
import app.theater.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TheaterAdultPlusBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout loadingView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootContainer;

    public final SwipeRefreshLayout swipeRefreshView;

    public TheaterAdultPlusBinding(ConstraintLayout rootView, FrameLayout loadingView, RecyclerView recyclerView, ConstraintLayout rootContainer,
            SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.swipeRefreshView = swipeRefreshView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TheaterAdultPlusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout params,
     * and the root is added by hand when asked. parent must be non-null whenever attachToParent is
     * true.
     */
    public static TheaterAdultPlusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.frag_theater_adult_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TheaterAdultPlusBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching. A break therefore leaves id holding the
        // missing view's id, which the code after the block uses in the message.
        missingId: {
            id = ViewIds.loading_view;
            FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast with no lookup. A root of another type fails here with a
            // ClassCastException, not the missing-view message.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = ViewIds.swipeRefreshView;
            SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            return new TheaterAdultPlusBinding((ConstraintLayout) rootView, loadingView, recyclerView, rootContainer, swipeRefreshView);
        }
        // getResourceName turns the int id into its package:type/entry name. If loading_view is
        // found but recyclerView is not, the message names recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
