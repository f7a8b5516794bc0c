/*
 * Binds the single title text of the default TV item layout, which is inflated directly into a
 * caller-supplied parent that then serves as the binding's root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class TvDefaultItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LegacyRegularView title;

    public TvDefaultItemBinding(@NonNull View rootView, @NonNull LegacyRegularView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TvDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the layout's views are added straight into it, and parent
        // itself, not a new view, becomes the root that is passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tv_default_item, parent);
        return bind(parent);
    }

    @NonNull
    public static TvDefaultItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No cast is applied, so any View that contains a title child is accepted as the root.
            return new TvDefaultItemBinding(rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
