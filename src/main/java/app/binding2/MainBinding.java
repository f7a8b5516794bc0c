/*
 * Holds the views of the main layout, a CoordinatorLayout root with banner, toast, navigation,
 * player and two Compose host views, as fields. Both inflate overloads pass the root to bind,
 * which looks up eight children by id in a fixed order and stops at the first one missing with a
 * NullPointerException carrying that id's resource name. The root itself is exposed twice, as
 * rootView and rootContainer.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.navigation.bottom.MaltBottomNavigationView;
import com.lorsatra.wplay.R;

public final class MainBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout bannerContainer;

    @NonNull
    public final LinearLayout bothContainer;

    @NonNull
    public final MaltBottomNavigationView bottomNav;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ComposeView dialogComposeView;

    @NonNull
    public final FragmentContainerView navHostContainer;

    @NonNull
    public final FragmentContainerView playerContainer;

    @NonNull
    public final CoordinatorLayout rootContainer;

    @NonNull
    public final CoordinatorLayout toastContainer;

    public MainBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout bannerContainer,
            @NonNull LinearLayout bothContainer, @NonNull MaltBottomNavigationView bottomNav,
            @NonNull ComposeView composeView, @NonNull ComposeView dialogComposeView,
            @NonNull FragmentContainerView navHostContainer, @NonNull FragmentContainerView playerContainer,
            @NonNull CoordinatorLayout rootContainer, @NonNull CoordinatorLayout toastContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bothContainer = bothContainer;
        this.bottomNav = bottomNav;
        this.composeView = composeView;
        this.dialogComposeView = dialogComposeView;
        this.navHostContainer = navHostContainer;
        this.playerContainer = playerContainer;
        this.rootContainer = rootContainer;
        this.toastContainer = toastContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or addView throws.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so inflate returns the layout root, not the parent; the parent
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so breaking out of this block leaves it naming the
        // first child not found, for example toast_container when the other seven exist.
        missingId: {
            id = R.id.banner_container;
            // findChildViewById is generic, so this assignment casts to the declared type; a view
            // of another type under the id throws ClassCastException instead of the missing-view
            // exception.
            CoordinatorLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.both_container;
            LinearLayout bothContainer = ViewBindings.findChildViewById(rootView, id);
            if (bothContainer == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            MaltBottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.dialog_compose_view;
            ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
            if (dialogComposeView == null) {
                break missingId;
            }

            id = R.id.nav_host_container;
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            id = R.id.player_container;
            FragmentContainerView playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            // The root is cast here, after seven lookups, so a root of the wrong type is reported
            // only once those children were found; the result fills both rootView and
            // rootContainer.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = R.id.toast_container;
            CoordinatorLayout toastContainer = ViewBindings.findChildViewById(rootView, id);
            if (toastContainer == null) {
                break missingId;
            }

            return new MainBinding(rootContainer, bannerContainer, bothContainer, bottomNav,
                    composeView, dialogComposeView, navHostContainer, playerContainer, rootContainer, toastContainer);
        }
        // Turns the numeric id left by the break into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
