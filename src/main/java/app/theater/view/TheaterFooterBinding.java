/*
 * Binds the item_theater_footer layout, whose ConstraintLayout root holds one required
 * ProgressBar. inflate() creates the tree and hands it to bind(). bind() either wraps the root and
 * bar or throws, naming the progressBar id.
 */
package app.theater.view;

import app.theater.LayoutIds;
import app.theater.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TheaterFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public TheaterFooterBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TheaterFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TheaterFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView attaches the root at most
        // once. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.item_theater_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TheaterFooterBinding bind(View rootView) {
        int id;
        // With only one lookup, a break here always means progressBar was not found beneath the
        // root.
        missingId: {
            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast directly, so a root other than ConstraintLayout throws a
            // ClassCastException rather than the missing-view exception.
            return new TheaterFooterBinding((ConstraintLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
