/*
 * Binds the filter tab bar layout, whose root is itself a ComposeView, so the binding has no child
 * lookups and both fields refer to that one view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.ids.LayoutIds;

public final class FilterTabBarBinding implements ViewBinding {
    public final ComposeView rootView;

    public final ComposeView composeView;

    public FilterTabBarBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static FilterTabBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterTabBarBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the root view is returned, and adds it to parent only
        // when attachToParent is true. A null parent with true makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.malt_filter_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterTabBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if rootView is not a ComposeView.
        ComposeView composeView = (ComposeView) rootView;

        return new FilterTabBarBinding((ComposeView) rootView, composeView);
    }
}
