/*
 * Wraps a layout whose root is itself a MaltTextView and which has no child views to look up. bind
 * only checks for null and casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.ids.LayoutIds;

public final class TopNaviTabBinding implements ViewBinding {
    @NonNull
    public final MaltTextView rootView;

    public TopNaviTabBinding(@NonNull MaltTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaltTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopNaviTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a MaltTextView.
        return new TopNaviTabBinding((MaltTextView) rootView);
    }

    @NonNull
    public static TopNaviTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated without parent-generated layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopNaviTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root view is returned even when a parent is
        // given. The parent is still used to build layout params. Passing true for attachToParent
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(LayoutIds.item_top_navi_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
