/*
 * Binds the logger fragment layout to typed fields. inflate reads the layout into a view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up each required child by ID,
 * stops at the first one it can't find, and throws with that child's resource name. A binding
 * object is therefore only created when all eleven child views exist. getRoot returns the
 * FrameLayout that the whole tree hangs from.
 */
package app.binding.logger;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoggerFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns this same object.
     */
    public final FrameLayout root;

    public final View bottom;

    public final View bottomLeft;

    public final View bottomRight;

    public final AppCompatEditText filterInput;

    public final View left;

    public final RecyclerView loggerList;

    public final FrameLayout loggerWindow;

    public final View right;

    public final FrameLayout top;

    public final View topLeft;

    public final View topRight;

    public LoggerFragmentBinding(FrameLayout root, View bottom,
            View bottomLeft, View bottomRight,
            AppCompatEditText filterInput, View left,
            RecyclerView loggerList, FrameLayout loggerWindow,
            View right, FrameLayout top, View topLeft,
            View topRight) {
        this.root = root;
        this.bottom = bottom;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.filterInput = filterInput;
        this.left = left;
        this.loggerList = loggerList;
        this.loggerWindow = loggerWindow;
        this.right = right;
        this.top = top;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout's root gets no parent layout params and is attached to nothing.
     */
    public static LoggerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoggerFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand below, so root stays
        // the inflated layout rather than the parent that inflate returns when it attaches; the
        // parent still supplies the layout params.
        View root = inflater.inflate(LayoutIds.frag_logger_view, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoggerFragmentBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below; the block only completes
        // by returning a full binding.
        missingId: {
            id = ViewIds.bottom;
            // findChildViewById searches below rootView for the ID and gives null when nothing
            // matches.
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = ViewIds.bottom_left;
            View bottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (bottomLeft == null) {
                break missingId;
            }

            id = ViewIds.bottom_right;
            View bottomRight = ViewBindings.findChildViewById(rootView, id);
            if (bottomRight == null) {
                break missingId;
            }

            id = ViewIds.filterInput;
            AppCompatEditText filterInput = ViewBindings.findChildViewById(rootView, id);
            if (filterInput == null) {
                break missingId;
            }

            id = ViewIds.left;
            View left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = ViewIds.logger_list;
            RecyclerView loggerList = ViewBindings.findChildViewById(rootView, id);
            if (loggerList == null) {
                break missingId;
            }

            id = ViewIds.logger_window;
            FrameLayout loggerWindow = ViewBindings.findChildViewById(rootView, id);
            if (loggerWindow == null) {
                break missingId;
            }

            id = ViewIds.right;
            View right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = ViewIds.top;
            FrameLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = ViewIds.top_left;
            View topLeft = ViewBindings.findChildViewById(rootView, id);
            if (topLeft == null) {
                break missingId;
            }

            id = ViewIds.top_right;
            View topRight = ViewBindings.findChildViewById(rootView, id);
            if (topRight == null) {
                break missingId;
            }

            // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
            return new LoggerFragmentBinding((FrameLayout) rootView, bottom, bottomLeft, bottomRight,
                    filterInput, left, loggerList, loggerWindow, right, top, topLeft, topRight);
        }
        // For example, if bottom, bottom_left and bottom_right are found but filterInput is not,
        // id still holds ViewIds.filterInput, and the message ends with that ID's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
