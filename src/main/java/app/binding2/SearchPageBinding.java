/*
 * Binds the search_page layout, a CoordinatorLayout root with a fragment container and a top
 * navigation view. bind casts the root first, then finds both children, and exposes the root
 * twice, as root and rootContainer. A missing child ends bind with a NullPointerException naming
 * its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;

public final class SearchPageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CoordinatorLayout rootContainer;

    @NonNull
    public final FragmentContainerView searchPageContainer;

    @NonNull
    public final MaltTopNavigationView topNavigationView;

    public SearchPageBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootContainer,
            @NonNull FragmentContainerView searchPageContainer,
            @NonNull MaltTopNavigationView topNavigationView) {
        this.root = rootView;
        this.rootContainer = rootContainer;
        this.searchPageContainer = searchPageContainer;
        this.topNavigationView = topNavigationView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so bind receives the layout root.
        View root = inflater.inflate(R.layout.search_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPageBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before the missing-view check runs.
        CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

        int id;
        // id is set before each lookup, so a break reports search_page_container if it is missing,
        // else top_navigation_view.
        missingId: {
            id = R.id.search_page_container;
            FragmentContainerView searchPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchPageContainer == null) {
                break missingId;
            }

            id = R.id.top_navigation_view;
            MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (topNavigationView == null) {
                break missingId;
            }

            // The same root object fills both the root and rootContainer fields.
            return new SearchPageBinding(rootContainer, rootContainer, searchPageContainer,
                    topNavigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
