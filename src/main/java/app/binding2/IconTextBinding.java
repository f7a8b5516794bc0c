/*
 * Holds an icon and a text view found under a parent container into which the icon_text layout is
 * inflated directly. inflate attaches the layout's content to parent and then binds on parent, so
 * getRoot returns that container. bind throws, naming the icon or text id, when either cannot be
 * found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final WImageView icon;

    @NonNull
    public final LegacyRegularView text;

    public IconTextBinding(@NonNull View rootView, @NonNull WImageView icon,
            @NonNull LegacyRegularView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up icon before text. On a miss, the id last assigned is the one named in the
     * exception; for example, it is R.id.text when only the icon was found. rootView is kept as a
     * plain View without a cast.
     */
    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            WImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.text;
                LegacyRegularView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new IconTextBinding(rootView, icon, text);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Parent is mandatory because the two-argument inflate attaches to it. A null parent fails
     * immediately with the message parent instead of failing later inside the inflater.
     */
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.icon_text, parent);
        return bind(parent);
    }
}
