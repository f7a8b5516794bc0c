/*
 * Binds a layout holding a single TabLayout and attaches it directly to a parent supplied by the
 * caller, which then serves as the binding's root. inflate adds the layout's views to that parent
 * and passes the parent to bind. bind looks up the TabLayout among the parent's descendants and
 * throws, naming the resource, if it is not there.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class LayoutTabBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TabLayout maltTabs;

    public LayoutTabBinding(@NonNull View rootView, @NonNull TabLayout maltTabs) {
        this.rootView = rootView;
        this.maltTabs = maltTabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = ViewIds.maltTabs;
            TabLayout maltTabs = ViewBindings.findChildViewById(rootView, id);
            if (maltTabs == null) {
                break missingId;
            }

            return new LayoutTabBinding(rootView, maltTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this explicit test makes a null
        // parent fail here, with the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.layout_tab, parent);
        // The parent itself becomes rootView, so getRoot returns the caller's own ViewGroup rather
        // than a view from the layout.
        return bind(parent);
    }
}
