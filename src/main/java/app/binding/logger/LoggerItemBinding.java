/*
 * Binds one logger list row to its three TextViews. inflate builds the row layout, optionally adds
 * it to a parent, and hands it to bind. bind looks up name, number and parameters in that order.
 * The first missing one stops the lookup and is reported by resource name.
 */
package app.binding.logger;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoggerItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView name;

    public final TextView number;

    public final TextView parameters;

    public LoggerItemBinding(ConstraintLayout root, TextView name,
            TextView number, TextView parameters) {
        this.root = root;
        this.name = name;
        this.number = number;
        this.parameters = parameters;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoggerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoggerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so root is the row itself; it is added to the parent
        // by hand only when asked.
        View root = inflater.inflate(LayoutIds.item_logger_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoggerItemBinding bind(View rootView) {
        int id;
        // id keeps the last ID tried, so a break leaves it naming the first missing view.
        missingId: {
            id = ViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = ViewIds.parameters;
            TextView parameters = ViewBindings.findChildViewById(rootView, id);
            if (parameters == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LoggerItemBinding((ConstraintLayout) rootView, name, number, parameters);
        }
        // The resource name of the failed ID goes into a NullPointerException rather than
        // returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
