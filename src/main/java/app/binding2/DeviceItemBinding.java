/*
 * Holds direct references to the checkbox and the two text views of a device row whose root is a
 * ConstraintLayout, so callers read them from fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id and builds the holder only when all three
 * exist; otherwise it throws, naming the first id it did not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final MaltTextView deviceName;

    @NonNull
    public final MaltTextView lastConnectedAt;

    public DeviceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox checkBox, @NonNull MaltTextView deviceName,
            @NonNull MaltTextView lastConnectedAt) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.deviceName = deviceName;
        this.lastConnectedAt = lastConnectedAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up check_box, device_name and last_connected_at in that order, storing each id in id
     * before its lookup. A null result drops to the break, so the exception below names the view
     * that failed. For example, with check_box present but device_name absent, id is
     * R.id.device_name when the throw runs, and last_connected_at is never searched. The root is
     * cast to ConstraintLayout only after all three are found.
     */
    @NonNull
    public static DeviceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.device_name;
                MaltTextView deviceName = ViewBindings.findChildViewById(rootView, id);
                if (deviceName != null) {
                    id = R.id.last_connected_at;
                    MaltTextView lastConnectedAt = ViewBindings.findChildViewById(rootView, id);
                    if (lastConnectedAt != null) {
                        return new DeviceItemBinding((ConstraintLayout) rootView, checkBox, deviceName, lastConnectedAt);
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break. getResourceName turns id into its package-qualified
        // resource name for the message, so bind never returns a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false means parent only supplies layout params. The view is
     * attached by addView only when attachToParent is true, which needs a non-null parent. bind
     * then runs on the inflated root.
     */
    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
