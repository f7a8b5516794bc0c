/*
 * Gives typed access to the child views of the purchasable plan layout, so callers work with named
 * fields instead of searching the view tree each time. Either inflate overload inflates the layout
 * and passes the new root to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up six children in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws with the first missing id. Every field is final and set once by the
 * constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class PurchasablePlanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LegacyMediumView button;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final LinearLayout iconContainer;

    @NonNull
    public final LegacyRegularView priceView;

    @NonNull
    public final LegacyBoldView specialLabel;

    @NonNull
    public final LegacyBoldView titleView;

    /**
     * The constructor does no checking of its own; only bind ensures that each argument was found
     * in the same tree as rootView.
     */
    public PurchasablePlanBinding(@NonNull ConstraintLayout rootView, @NonNull LegacyMediumView button,
                                  @NonNull LinearLayout descriptionContainer, @NonNull LinearLayout iconContainer,
                                  @NonNull LegacyRegularView priceView, @NonNull LegacyBoldView specialLabel,
                                  @NonNull LegacyBoldView titleView) {
        this.rootView = rootView;
        this.button = button;
        this.descriptionContainer = descriptionContainer;
        this.iconContainer = iconContainer;
        this.priceView = priceView;
        this.specialLabel = specialLabel;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchasablePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached root with no parent layout params, so the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchasablePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent while inflating with false lets the inflater build the root's layout
        // params from parent without attaching it, and addView then attaches it as a separate
        // step. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_purchasable_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchasablePlanBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup, so after a break it still holds the id that
        // failed. For example, if button is found but descriptionContainer is not, the block exits
        // with id equal to R.id.descriptionContainer, and the message ends with that resource's
        // name.
        int id;
        missingId: {
            id = R.id.button;
            LegacyMediumView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.descriptionContainer;
            LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.iconContainer;
            LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.priceView;
            LegacyRegularView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.specialLabel;
            LegacyBoldView specialLabel = ViewBindings.findChildViewById(rootView, id);
            if (specialLabel == null) {
                break missingId;
            }

            id = R.id.titleView;
            LegacyBoldView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception.
            return new PurchasablePlanBinding((ConstraintLayout) rootView, button, descriptionContainer,
                    iconContainer, priceView, specialLabel, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
