/*
 * Binds the viewer controller layout, whose root is a LinearLayout holding a center, a left and a
 * right image and a name text view. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first missing resource. It casts the root only after all four
 * are found. Unlike the parent-attaching bindings, inflate creates a fresh root, optionally adds
 * it to a parent, and then binds that root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class ViewerControllerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView centerControllerImage;
    @NonNull
    public final MaltTextView controllerName;
    @NonNull
    public final ImageView leftControllerImage;
    @NonNull
    public final ImageView rightControllerImage;

    public ViewerControllerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView centerControllerImage, @NonNull MaltTextView controllerName,
            @NonNull ImageView leftControllerImage, @NonNull ImageView rightControllerImage) {
        this.rootView = rootView;
        this.centerControllerImage = centerControllerImage;
        this.controllerName = controllerName;
        this.leftControllerImage = leftControllerImage;
        this.rightControllerImage = rightControllerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Children are searched below rootView only. A root that is not a ViewGroup fails on
     * centerControllerImage, the first id.
     */
    @NonNull
    public static ViewerControllerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // id is set before each lookup so that a break names the failing view. If
            // leftControllerImage is the first one absent, the message names that id after two
            // successful lookups.
            id = ViewIds.centerControllerImage;
            ImageView centerControllerImage = ViewBindings.findChildViewById(rootView, id);
            if (centerControllerImage == null) {
                break missingId;
            }

            id = ViewIds.controllerName;
            MaltTextView controllerName = ViewBindings.findChildViewById(rootView, id);
            if (controllerName == null) {
                break missingId;
            }

            id = ViewIds.leftControllerImage;
            ImageView leftControllerImage = ViewBindings.findChildViewById(rootView, id);
            if (leftControllerImage == null) {
                break missingId;
            }

            id = ViewIds.rightControllerImage;
            ImageView rightControllerImage = ViewBindings.findChildViewById(rootView, id);
            if (rightControllerImage == null) {
                break missingId;
            }

            // The cast comes after all the lookups, so a missing child is reported before a wrong
            // root type. A root that is not a LinearLayout throws ClassCastException here.
            return new ViewerControllerBinding((LinearLayout) rootView, centerControllerImage,
                    controllerName, leftControllerImage, rightControllerImage);
        }
        // Turns the id into its resource name for the message. This throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewerControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-generated layout params and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewerControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root. When attachToParent is
        // true, a null parent leads to a NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_viewer_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
