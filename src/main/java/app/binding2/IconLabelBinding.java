/*
 * Wraps a FrameLayout root holding an icon image and a text label, giving direct field access to
 * both. The inflate overloads create the layout and hand the result to bind. bind looks up the
 * icon first and the label second, throwing with the resource name of whichever is missing first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaltTextView labelView;

    public IconLabelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView,
            @NonNull MaltTextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * If icon_view is missing, id stays R.id.icon_view and the message names it. If icon_view is
     * present but label_view is missing, id has moved on to R.id.label_view. The root is cast to
     * FrameLayout only after both lookups succeed.
     */
    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.label_view;
                MaltTextView labelView = ViewBindings.findChildViewById(rootView, id);
                if (labelView != null) {
                    return new IconLabelBinding((FrameLayout) rootView, iconView, labelView);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps parent only as a source of layout params. The view is
     * attached by addView when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.icon_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
