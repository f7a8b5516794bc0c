/*
 * Binds the two image views, dim and image, of the webtoon carousel cell layout under one root.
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

import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class WebtoonCarouselCellBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ShapeableImageView dim;
    @NonNull
    public final ShapeableImageView image;

    public WebtoonCarouselCellBinding(@NonNull View rootView, @NonNull ShapeableImageView dim,
            @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        this.dim = dim;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebtoonCarouselCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Both views share the same type, so only their ids tell them apart. If dim is absent,
            // image is never looked up and the message names ViewIds.dim.
            id = ViewIds.dim;
            ShapeableImageView dim = ViewBindings.findChildViewById(rootView, id);
            if (dim == null) {
                break missingId;
            }

            id = ViewIds.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new WebtoonCarouselCellBinding(rootView, dim, image);
        }
        // getResourceName converts the id into a readable name for the message, or throws
        // Resources.NotFoundException if it has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebtoonCarouselCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflation, because the annotation is not checked at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.item_webtoon_carousel_cell, parent);
        // The parent is the root, so the lookups search everything inside it, not only the views
        // just inflated.
        return bind(parent);
    }
}
