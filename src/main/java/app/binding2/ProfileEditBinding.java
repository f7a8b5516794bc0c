/*
 * Binds the profile_edit layout, a LinearLayout root with an edit button container, its label and
 * a VirtualUserView, as fields. Both inflate overloads pass the root to bind, which finds the
 * three children in order and builds the holder only when all exist. The first missing one ends
 * bind with a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;
import com.lorsatra.wplay.view.widget.VirtualUserView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout profileEditButton;

    @NonNull
    public final LegacyRegularView profileEditText;

    @NonNull
    public final VirtualUserView virtualUserView;

    public ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout profileEditButton,
            @NonNull LegacyRegularView profileEditText, @NonNull VirtualUserView virtualUserView) {
        this.rootView = rootView;
        this.profileEditButton = profileEditButton;
        this.profileEditText = profileEditText;
        this.virtualUserView = virtualUserView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so inflate returns the layout root that bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileEditBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports the first absent child among
        // profile_edit_button, profile_edit_text and virtual_user_view, in that order.
        missingId: {
            id = R.id.profile_edit_button;
            LinearLayout profileEditButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileEditButton == null) {
                break missingId;
            }

            id = R.id.profile_edit_text;
            LegacyRegularView profileEditText = (LegacyRegularView) ViewBindings.findChildViewById(rootView, id);
            if (profileEditText == null) {
                break missingId;
            }

            id = R.id.virtual_user_view;
            VirtualUserView virtualUserView = (VirtualUserView) ViewBindings.findChildViewById(rootView, id);
            if (virtualUserView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new ProfileEditBinding((LinearLayout) rootView, profileEditButton, profileEditText, virtualUserView);
        }
        // Turns the id left by the break into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
