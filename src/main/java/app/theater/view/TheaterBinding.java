/*
 * Holds typed references to the views of the fragment_theater layout under a CoordinatorLayout
 * root. These are a compose dialog host, an error page, a loading frame, a list and a
 * swipe-to-refresh container. inflate() creates the tree and always finishes in bind(), which
 * resolves the five children in a fixed order. bind() then returns the binding or throws a
 * NullPointerException naming the first absent id. rootContainer is not looked up; it is the root
 * itself.
 */
package app.theater.view;

import app.theater.LayoutIds;
import app.theater.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;

public final class TheaterBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ComposeView dialogComposeView;

    public final ErrorPageView errorPage;

    public final FrameLayout loadingView;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootContainer;

    public final SwipeRefreshLayout swipeRefreshView;

    public TheaterBinding(CoordinatorLayout rootView, ComposeView dialogComposeView, ErrorPageView errorPage, FrameLayout loadingView, RecyclerView recyclerView,
            CoordinatorLayout rootContainer, SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
        this.dialogComposeView = dialogComposeView;
        this.errorPage = errorPage;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.swipeRefreshView = swipeRefreshView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TheaterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TheaterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent supply layout params without attaching. The manual
        // addView below does the attaching, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.fragment_theater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TheaterBinding bind(View rootView) {
        int id;
        // Lookups run in order: dialogComposeView, errorPage, loading_view, recyclerView,
        // swipeRefreshView. Each assigns id first, so a break carries out the id of the first view
        // not found. For example, if errorPage and swipeRefreshView are both absent, only
        // errorPage is reported.
        missingId: {
            id = ViewIds.dialogComposeView;
            ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
            if (dialogComposeView == null) {
                break missingId;
            }

            id = ViewIds.errorPage;
            ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
            if (errorPage == null) {
                break missingId;
            }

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

            // The root is reused by casting instead of a child lookup. A root that is not a
            // CoordinatorLayout throws a ClassCastException here.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = ViewIds.swipeRefreshView;
            SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            // This is reached only when all five lookups returned non-null, so every field of the
            // binding is set.
            return new TheaterBinding((CoordinatorLayout) rootView, dialogComposeView, errorPage, loadingView,
                    recyclerView, rootContainer, swipeRefreshView);
        }
        // Converts the failing int id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
