/*
 * Binds the frag_theater_home layout, which has a CoordinatorLayout root, a fragment container and
 * a scrollable filter top navigation view. inflate() builds the tree and routes it through bind().
 * bind() looks up the two children by id, reuses the root as rootContainer, and throws if either
 * child is absent. rootView and rootContainer always refer to the same object.
 */
package app.theater.view;

import app.theater.LayoutIds;
import app.theater.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.navigation.top.MaltScrollableFilterTopNavigationView;

public final class TheaterHomeBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final CoordinatorLayout rootContainer;

    public final MaltScrollableFilterTopNavigationView topNavigationView;

    public TheaterHomeBinding(CoordinatorLayout rootView, FragmentContainerView fragmentContainer, CoordinatorLayout rootContainer,
            MaltScrollableFilterTopNavigationView topNavigationView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.rootContainer = rootContainer;
        this.topNavigationView = topNavigationView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TheaterHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TheaterHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent still shapes its layout params. The root
        // is then added explicitly, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.frag_theater_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TheaterHomeBinding bind(View rootView) {
        int id;
        // Each lookup records its id before searching, so breaking out leaves id set to the
        // missing view. fragmentContainer is checked before topNavigationView, so it is the one
        // reported when both are missing.
        missingId: {
            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // This is a plain cast of the root with no lookup, and it throws a ClassCastException
            // if the root is not a CoordinatorLayout.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = ViewIds.topNavigationView;
            MaltScrollableFilterTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (topNavigationView == null) {
                break missingId;
            }

            return new TheaterHomeBinding((CoordinatorLayout) rootView, fragmentContainer, rootContainer, topNavigationView);
        }
        // The numeric id is mapped to its resource name, so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
