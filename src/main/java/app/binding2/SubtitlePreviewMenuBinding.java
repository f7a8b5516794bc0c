/*
 * Binds the subtitle_preview_menu layout, a ConstraintLayout root with an embedded banner, a menu
 * fragment container and a top navigation view. bind finds the banner subtree by id and binds it
 * through ExpandableBannerBinding, so its views come as a nested binding. It then finds the other
 * two children, and the first missing id ends bind with a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;

public final class SubtitlePreviewMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the included subtree, built from the view found under
     * layout_subtitle_preview.
     */
    @NonNull
    public final ExpandableBannerBinding layoutSubtitlePreview;

    @NonNull
    public final FragmentContainerView menuContainer;

    @NonNull
    public final MaltTopNavigationView topNavigationView;

    public SubtitlePreviewMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandableBannerBinding layoutSubtitlePreview,
            @NonNull FragmentContainerView menuContainer,
            @NonNull MaltTopNavigationView topNavigationView) {
        this.rootView = rootView;
        this.layoutSubtitlePreview = layoutSubtitlePreview;
        this.menuContainer = menuContainer;
        this.topNavigationView = topNavigationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitlePreviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static SubtitlePreviewMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.subtitle_preview_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubtitlePreviewMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_subtitle_preview;
            // Typed as a plain View because it is only handed on to the nested bind.
            View layoutSubtitlePreview = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubtitlePreview == null) {
                break missingId;
            }
            // The nested bind runs before menu_container and topNavigationView are looked up, so
            // any failure it raises surfaces before those two are checked.
            ExpandableBannerBinding binding_layoutSubtitlePreview = ExpandableBannerBinding.bind(layoutSubtitlePreview);

            id = R.id.menu_container;
            FragmentContainerView menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.topNavigationView;
            MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (topNavigationView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new SubtitlePreviewMenuBinding((ConstraintLayout) rootView, binding_layoutSubtitlePreview, menuContainer, topNavigationView);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
