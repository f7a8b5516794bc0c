/*
 * Binds the scrollable_top_nav layout, a CoordinatorLayout root with a Compose host, a nested
 * scroll view and a top navigation view, as fields. Both inflate overloads pass the root to bind,
 * which finds the three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;

public final class ScrollableTopNavBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final MaltTopNavigationView topNavigationView;

    public ScrollableTopNavBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView composeView,
            @NonNull NestedScrollView nestedScroll, @NonNull MaltTopNavigationView topNavigationView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.nestedScroll = nestedScroll;
        this.topNavigationView = topNavigationView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollableTopNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ScrollableTopNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.scrollable_top_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableTopNavBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports the first missing child among
        // compose_view, nested_scroll and topNavigationView.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            // This uses the camel-case id topNavigationView, a different resource from
            // top_navigation_view, so the layout must declare this exact name.
            id = R.id.topNavigationView;
            MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (topNavigationView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new ScrollableTopNavBinding((CoordinatorLayout) rootView, composeView, nestedScroll,
                    topNavigationView);
        }
        // Converts the id left by the break into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
