/*
 * Binds the download_detail layout, whose root is a CoordinatorLayout, to its row component and
 * its top navigation view. inflate builds the layout and hands the root to bind. bind finds the
 * row first, then the navigation view, and either returns the binding or throws a
 * NullPointerException carrying the resource name of the first id it could not resolve.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.malt_android.component.row.MaltRowComponent;

public final class DownloadDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaltRowComponent libraryDownloadDetailPage;

    @NonNull
    public final MaltTopNavigationView topNavigationView;

    public DownloadDetailBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull MaltRowComponent libraryDownloadDetailPage,
                                  @NonNull MaltTopNavigationView topNavigationView) {
        this.rootView = rootView;
        this.libraryDownloadDetailPage = libraryDownloadDetailPage;
        this.topNavigationView = topNavigationView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the returned root is detached and has no parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching. The root is added to parent explicitly
        // below, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.download_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that failed, which the code after the block turns
        // into the error message.
        missingId: {
            id = R.id.libraryDownloadDetailPage;
            MaltRowComponent libraryDownloadDetailPage = ViewBindings.findChildViewById(rootView, id);
            if (libraryDownloadDetailPage == null) {
                break missingId;
            }

            id = R.id.topNavigationView;
            MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (topNavigationView == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a CoordinatorLayout.
            return new DownloadDetailBinding((CoordinatorLayout) rootView,
                    libraryDownloadDetailPage, topNavigationView);
        }
        // Runs only when a required child was not found, so the binding is never built with a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
