/*
 * Binds the library_container layout: a CoordinatorLayout root with a fragment container and a top
 * navigation view. inflate builds the layout and passes the root to bind. bind resolves the
 * fragment container, then the navigation view, and throws naming the first absent id. The root is
 * exposed twice, as rootView and as rootContainer, and both hold the same object.
 */
package app.binding2;

import com.lorsatra.wplay.R;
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

public final class LibraryContainerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView libraryPageContainer;

    /**
     * Set by bind to the same object as rootView, not to a child found by id.
     */
    @NonNull
    public final CoordinatorLayout rootContainer;

    @NonNull
    public final MaltTopNavigationView topNavigationView;

    /**
     * The parameter order differs from the field order: rootContainer comes second here, ahead of
     * libraryPageContainer.
     */
    public LibraryContainerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout rootContainer,
            @NonNull FragmentContainerView libraryPageContainer,
            @NonNull MaltTopNavigationView topNavigationView) {
        this.rootView = rootView;
        this.libraryPageContainer = libraryPageContainer;
        this.rootContainer = rootContainer;
        this.topNavigationView = topNavigationView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.library_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.libraryPageContainer;
            FragmentContainerView libraryPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (libraryPageContainer == null) {
                break missingId;
            }

            // The root itself serves as rootContainer, so no lookup and no missing-id check happen
            // for it; a non-CoordinatorLayout root throws ClassCastException here.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = R.id.topNavigationView;
            MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (topNavigationView == null) {
                break missingId;
            }

            // rootView and rootContainer receive the same reference, so changes made through
            // either field affect the one root view.
            return new LibraryContainerBinding((CoordinatorLayout) rootView, rootContainer,
                    libraryPageContainer, topNavigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
