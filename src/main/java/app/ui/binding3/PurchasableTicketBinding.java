/*
 * Holds typed references to the root and nine child views of the purchasable ticket layout,
 * including three base-price views: a price text, an arrow image and a ConstraintLayout Group. The
 * inflate overloads produce a root and hand it to bind, which resolves the nine children in a
 * fixed order before it builds the binding. A child that cannot be found stops the lookup at once
 * and surfaces as a NullPointerException carrying that child's resource name. A layout edit that
 * drops or renames an id therefore fails at bind time rather than later, when a field is used.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class PurchasableTicketBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LegacyRegularView basePrice;

    @NonNull
    public final AppCompatImageView basePriceArrow;

    /**
     * A ConstraintLayout Group is itself a view in the tree and is found like any other child.
     * Setting its visibility changes the visibility of every view it references, so those views
     * can be shown or hidden together.
     */
    @NonNull
    public final Group basePriceGroup;

    @NonNull
    public final LegacyMediumView button;

    @NonNull
    public final LegacyRegularView descriptionView;

    @NonNull
    public final LegacyRegularView everyNMonth;

    @NonNull
    public final LegacyRegularView priceView;

    @NonNull
    public final LegacyBoldView specialLabel;

    @NonNull
    public final LegacyBoldView titleView;

    public PurchasableTicketBinding(@NonNull ConstraintLayout rootView, @NonNull LegacyRegularView basePrice,
                                    @NonNull AppCompatImageView basePriceArrow, @NonNull Group basePriceGroup,
                                    @NonNull LegacyMediumView button, @NonNull LegacyRegularView descriptionView,
                                    @NonNull LegacyRegularView everyNMonth, @NonNull LegacyRegularView priceView,
                                    @NonNull LegacyBoldView specialLabel, @NonNull LegacyBoldView titleView) {
        this.rootView = rootView;
        this.basePrice = basePrice;
        this.basePriceArrow = basePriceArrow;
        this.basePriceGroup = basePriceGroup;
        this.button = button;
        this.descriptionView = descriptionView;
        this.everyNMonth = everyNMonth;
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
    public static PurchasableTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives a detached root with no parent layout params, so the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchasableTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only supplies layout params during inflation, and attaching happens through
        // addView. A null parent combined with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_purchasable_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchasableTicketBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the labeled block exits holding the id that failed.
        // If basePrice and basePriceArrow are found but basePriceGroup is missing, the exception
        // names the basePriceGroup entry and button and the later views are never searched.
        int id;
        missingId: {
            id = R.id.basePrice;
            // findChildViewById is generic, so its result is cast to the declared local type on
            // assignment. A view of another class under this id throws ClassCastException rather
            // than the missing-view error.
            LegacyRegularView basePrice = ViewBindings.findChildViewById(rootView, id);
            if (basePrice == null) {
                break missingId;
            }

            id = R.id.basePriceArrow;
            AppCompatImageView basePriceArrow = ViewBindings.findChildViewById(rootView, id);
            if (basePriceArrow == null) {
                break missingId;
            }

            id = R.id.basePriceGroup;
            Group basePriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (basePriceGroup == null) {
                break missingId;
            }

            id = R.id.button;
            LegacyMediumView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            LegacyRegularView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.everyNMonth;
            LegacyRegularView everyNMonth = ViewBindings.findChildViewById(rootView, id);
            if (everyNMonth == null) {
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

            // This runs only when all nine lookups returned non-null, and the ConstraintLayout
            // cast on the root is checked last, after the children.
            return new PurchasableTicketBinding((ConstraintLayout) rootView, basePrice, basePriceArrow,
                    basePriceGroup, button, descriptionView, everyNMonth, priceView, specialLabel, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
