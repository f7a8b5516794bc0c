/*
 * Binds the TV grid title layout, which holds a Leanback SearchOrbView, a TvDropDownView and a
 * title text. All three are inflated directly into the caller's parent, which becomes the root.
 * bind checks browse_orb, drop_down and title in that order and throws with the first one that is
 * absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.SearchOrbView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.tv.ui.grid.TvDropDownView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class TvGridTitleBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * SearchOrbView is the Leanback library's search orb widget, and bind requires it like the
     * other children.
     */
    @NonNull
    public final SearchOrbView browseOrb;

    @NonNull
    public final TvDropDownView dropDown;

    @NonNull
    public final LegacyRegularView title;

    public TvGridTitleBinding(@NonNull View rootView, @NonNull SearchOrbView browseOrb,
                              @NonNull TvDropDownView dropDown, @NonNull LegacyRegularView title) {
        this.rootView = rootView;
        this.browseOrb = browseOrb;
        this.dropDown = dropDown;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TvGridTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is mandatory because the layout's views are added straight into it, making parent
        // both the container and the root that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tv_grid_title, parent);
        return bind(parent);
    }

    @NonNull
    public static TvGridTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Layout ids use underscores while fields use camel case, so R.id.browse_orb fills
            // browseOrb and R.id.drop_down fills dropDown.
            id = R.id.browse_orb;
            SearchOrbView browseOrb = ViewBindings.findChildViewById(rootView, id);
            if (browseOrb == null) {
                break missingId;
            }

            id = R.id.drop_down;
            TvDropDownView dropDown = ViewBindings.findChildViewById(rootView, id);
            if (dropDown == null) {
                break missingId;
            }

            id = R.id.title;
            LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is stored uncast, so the root may be any View holding these three children.
            return new TvGridTitleBinding(rootView, browseOrb, dropDown, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
