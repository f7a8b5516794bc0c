/*
 * Binds the two views of the landscape tag cell layout, an image and a text view, under one root.
 * bind requires both and throws a NullPointerException naming the first one missing. inflate
 * attaches the layout to the caller's parent and binds that parent as the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class TagLandscapeCellBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final MaltTextView tag;

    /**
     * The constructor takes the text view before the image, the reverse of the field order and of
     * the lookup order in bind.
     */
    public TagLandscapeCellBinding(@NonNull View rootView, @NonNull MaltTextView tag,
            @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        this.image = image;
        this.tag = tag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TagLandscapeCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // If image is absent, the lookup stops here and tag is never searched for. The message
            // then names ViewIds.image.
            id = ViewIds.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.tag;
            MaltTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // The arguments are passed in constructor order, with tag before image.
            return new TagLandscapeCellBinding(rootView, tag, image);
        }
        // Converts the id to its resource name for the message. This throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagLandscapeCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast on a null parent, since @NonNull is not checked at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.item_tag_landscape_cell, parent);
        // Binding the parent means getRoot returns the caller's ViewGroup.
        return bind(parent);
    }
}
