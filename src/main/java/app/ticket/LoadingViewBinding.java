/*
 * A view binding for a loading layout whose FrameLayout root must contain a ProgressBar. inflate
 * builds the view, optionally adds it to a parent, then bind looks up the required child.
 */
package app.ticket;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LoadingViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar progressLoading;

    public LoadingViewBinding(FrameLayout frameLayout, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.progressLoading = progressBar;
    }

    public static LoadingViewBinding bind(View view) {
        int i = ViewIds.progress_loading;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            return new LoadingViewBinding((FrameLayout) view, progressBar);
        }
        // Reached when progress_loading is absent; the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LoadingViewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false inflates the layout without any parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static LoadingViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attach false and adding by hand lets bind receive the layout root, not
        // the parent; viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(LayoutIds.view_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
