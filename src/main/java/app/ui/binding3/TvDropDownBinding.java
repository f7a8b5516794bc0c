/*
 * Binds the down arrow and the text of the TV drop-down layout, which is inflated straight into
 * the caller's parent; that parent then becomes the root. bind checks down_arrow before text, so
 * when both are absent the error names down_arrow.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class TvDropDownBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View downArrow;

    @NonNull
    public final LegacyRegularView text;

    public TvDropDownBinding(@NonNull View rootView, @NonNull View downArrow, @NonNull LegacyRegularView text) {
        this.rootView = rootView;
        this.downArrow = downArrow;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TvDropDownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches the new views to it, which is why bind is
        // given parent rather than a separately inflated root. Calling this twice on one parent
        // adds a second copy of the views.
        inflater.inflate(R.layout.view_tv_drop_down, parent);
        return bind(parent);
    }

    @NonNull
    public static TvDropDownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.down_arrow;
            // The layout id is down_arrow while the field is downArrow. Only the View type is
            // required here, so a view of any class under that id satisfies the lookup.
            View downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.text;
            LegacyRegularView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new TvDropDownBinding(rootView, downArrow, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
