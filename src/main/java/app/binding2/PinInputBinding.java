/*
 * Binds the pin_input layout, a RelativeLayout root holding title and description text, an
 * EditText and a PinLayout. inflate builds the layout and passes the root to bind. bind resolves
 * description, editText, pinLayout and title in that order. It returns the binding only when all
 * four are found, and otherwise throws a NullPointerException carrying the resource name of the
 * first missing id. Every field is final, so the binding stays tied to the views it found.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;
import com.lorsatra.wplay.view.widget.PinLayout;

public final class PinInputBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LegacyRegularView description;

    @NonNull
    public final EditText editText;

    @NonNull
    public final PinLayout pinLayout;

    @NonNull
    public final LegacyRegularView title;

    public PinInputBinding(@NonNull RelativeLayout rootView, @NonNull LegacyRegularView description,
                            @NonNull EditText editText, @NonNull PinLayout pinLayout,
                            @NonNull LegacyRegularView title) {
        this.rootView = rootView;
        this.description = description;
        this.editText = editText;
        this.pinLayout = pinLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the returned root is detached until the caller attaches
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinInputBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; when attachToParent is true the root is added below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pin_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinInputBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. A break leaves it pointing at the first view not found, in
        // the order description, editText, pinLayout, title.
        missingId: {
            id = R.id.description;
            LegacyRegularView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.pinLayout;
            PinLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinLayout == null) {
                break missingId;
            }

            id = R.id.title;
            LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // before any binding is returned.
            return new PinInputBinding((RelativeLayout) rootView, description, editText, pinLayout,
                    title);
        }
        // Converts the id to its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
