/*
 * Holds typed references to the views of the devices_dialog layout: a FrameLayout root, two
 * medium-font buttons, title and description text, and a LinearLayout container. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by id and either
 * returns a fully populated binding or throws, naming the first id it could not find. All fields
 * are final and set once in the constructor, so a binding always points at the hierarchy it was
 * bound from.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class DevicesDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LegacyMediumView buttonA;

    @NonNull
    public final LegacyMediumView buttonB;

    @NonNull
    public final LegacyRegularView descriptionView;

    @NonNull
    public final LinearLayout devicesContainer;

    @NonNull
    public final LegacyRegularView titleView;

    public DevicesDialogBinding(@NonNull FrameLayout rootView,
                                 @NonNull LegacyMediumView buttonA,
                                 @NonNull LegacyMediumView buttonB,
                                 @NonNull LegacyRegularView descriptionView,
                                 @NonNull LinearLayout devicesContainer,
                                 @NonNull LegacyRegularView titleView) {
        this.rootView = rootView;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.descriptionView = descriptionView;
        this.devicesContainer = devicesContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DevicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params generated for a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root's layout params be built
        // for that parent without adding it, and the add below happens only on request. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.devices_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DevicesDialogBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it still names the
        // view that was absent.
        int id;
        // The lookups run in a fixed order and leave the block at the first null. If both
        // descriptionView and titleView are absent, only descriptionView is reported because it is
        // checked first.
        missingId: {
            id = R.id.buttonA;
            LegacyMediumView buttonA = ViewBindings.findChildViewById(rootView, id);
            if (buttonA == null) {
                break missingId;
            }

            id = R.id.buttonB;
            LegacyMediumView buttonB = ViewBindings.findChildViewById(rootView, id);
            if (buttonB == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            LegacyRegularView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.devicesContainer;
            LinearLayout devicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (devicesContainer == null) {
                break missingId;
            }

            id = R.id.titleView;
            LegacyRegularView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; any other root type fails here
            // with ClassCastException rather than the missing-view error.
            return new DevicesDialogBinding((FrameLayout) rootView, buttonA, buttonB,
                    descriptionView, devicesContainer, titleView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and it throws a resource-not-found error instead if the id has no
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
