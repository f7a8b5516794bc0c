/*
 * Wraps a layout whose only view is a ComposeView root. Both inflate overloads build it and pass
 * it to bind, which rejects null and casts it, exposing the same view twice.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

public final class ComposeItemBinding implements ViewBinding {
    public final ComposeView root;

    /**
     * Always the same object as root, because bind passes one cast view for both fields.
     */
    public final ComposeView composeView;

    public ComposeItemBinding(ComposeView rootView, ComposeView composeView) {
        this.root = rootView;
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return this.root;
    }

    public static ComposeItemBinding inflate(LayoutInflater inflater) {
        // A null parent yields a detached view with no container layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ComposeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params while attach stays false; when attachToParent is true the
        // view is added here, which fails for a null parent.
        View root = inflater.inflate(LayoutResources.view_compose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ComposeItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a ComposeView throws ClassCastException; a single cast result is
            // used for both root and composeView.
            ComposeView composeView = (ComposeView)rootView;
            return new ComposeItemBinding((ComposeView)rootView, composeView);
        }
    }
}
