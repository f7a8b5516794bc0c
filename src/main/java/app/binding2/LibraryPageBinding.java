/*
 * Binds the library_page layout, a ConstraintLayout root with a Compose-based error page, a
 * classic error page view, a RecyclerView and a SwipeRefreshLayout. inflate creates the layout and
 * delegates to bind. bind requires all four children and returns the binding only when every
 * lookup succeeds. Both error page views are mandatory, so the layout must keep each of them even
 * if only one is shown at a time.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;

public final class LibraryPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeErrorPage;

    @NonNull
    public final ErrorPageView errorPage;

    @NonNull
    public final RecyclerView libraryPage;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    public LibraryPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeErrorPage, @NonNull ErrorPageView errorPage,
            @NonNull RecyclerView libraryPage,
            @NonNull SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
        this.composeErrorPage = composeErrorPage;
        this.errorPage = errorPage;
        this.libraryPage = libraryPage;
        this.swipeRefreshView = swipeRefreshView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null because the root is added with
        // addView below.
        View root = inflater.inflate(R.layout.library_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryPageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run composeErrorPage, errorPage, libraryPage, swipeRefreshView; the first null
        // stops the chain and is the only id reported.
        missingId: {
            id = R.id.composeErrorPage;
            ComposeView composeErrorPage = ViewBindings.findChildViewById(rootView, id);
            if (composeErrorPage == null) {
                break missingId;
            }

            id = R.id.errorPage;
            ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
            if (errorPage == null) {
                break missingId;
            }

            id = R.id.libraryPage;
            RecyclerView libraryPage = ViewBindings.findChildViewById(rootView, id);
            if (libraryPage == null) {
                break missingId;
            }

            id = R.id.swipeRefreshView;
            SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; another root type throws ClassCastException.
            return new LibraryPageBinding((ConstraintLayout) rootView, composeErrorPage, errorPage, libraryPage, swipeRefreshView);
        }
        // Reached only after a failed lookup, when id still holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
