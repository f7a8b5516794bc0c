/*
 * Binds the icon and the text of the TV empty-label item, whose root is a LinearLayout. The
 * inflate overloads inflate the layout detached and optionally attach it. bind then checks icon
 * before text and builds the binding only when both exist; otherwise it throws with the first
 * missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class TvEmptyLabelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View icon;

    @NonNull
    public final LegacyRegularView text;

    public TvEmptyLabelItemBinding(@NonNull LinearLayout rootView, @NonNull View icon,
                                   @NonNull LegacyRegularView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvEmptyLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload without a parent returns a detached root with no parent layout params, so
        // the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvEmptyLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent only supplies layout params here, and attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_tv_empty_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvEmptyLabelItemBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so if icon is present but text is missing, the message names
        // text.
        int id;
        missingId: {
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            LegacyRegularView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The LinearLayout cast follows the lookups, so a root of another class fails with
            // ClassCastException even after both children were found.
            return new TvEmptyLabelItemBinding((LinearLayout) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
