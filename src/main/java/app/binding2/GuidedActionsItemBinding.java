/*
 * Binds the guidedactions_item layout to typed, final references for its root and seven child
 * views, so holders of an item reach each child directly. Callers either inflate, which creates
 * the layout and then calls bind, or call bind on a view they already have. bind looks the
 * children up in a fixed order and returns a binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.NonOverlappingLinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;

public final class GuidedActionsItemBinding implements ViewBinding {
  @NonNull
  public final NonOverlappingLinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View check;

  @NonNull
  public final ImageView guidedactionsItemCheckmark;

  @NonNull
  public final ImageView guidedactionsItemChevron;

  @NonNull
  public final NonOverlappingLinearLayout guidedactionsItemContent;

  @NonNull
  public final LegacyBoldView guidedactionsItemDescription;

  @NonNull
  public final ImageView guidedactionsItemIcon;

  @NonNull
  public final LegacyBoldView guidedactionsItemTitle;

  /**
   * Stores the views as given, without checks, so the non-null guarantee comes from bind.
   */
  public GuidedActionsItemBinding(@NonNull NonOverlappingLinearLayout rootView,
      @NonNull View check, @NonNull ImageView guidedactionsItemCheckmark,
      @NonNull ImageView guidedactionsItemChevron,
      @NonNull NonOverlappingLinearLayout guidedactionsItemContent,
      @NonNull LegacyBoldView guidedactionsItemDescription,
      @NonNull ImageView guidedactionsItemIcon, @NonNull LegacyBoldView guidedactionsItemTitle) {
    this.rootView = rootView;
    this.check = check;
    this.guidedactionsItemCheckmark = guidedactionsItemCheckmark;
    this.guidedactionsItemChevron = guidedactionsItemChevron;
    this.guidedactionsItemContent = guidedactionsItemContent;
    this.guidedactionsItemDescription = guidedactionsItemDescription;
    this.guidedactionsItemIcon = guidedactionsItemIcon;
    this.guidedactionsItemTitle = guidedactionsItemTitle;
  }

  @Override
  @NonNull
  public NonOverlappingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedActionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; with attachToParent true, a null
    // parent makes the addView call throw NullPointerException, and a layout missing a child is
    // still attached before bind throws.
    View root = inflater.inflate(R.layout.guidedactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedActionsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed; if both
    // checkmark and chevron were absent, only the checkmark would be named because it is checked
    // first.
    missingId: {
      id = R.id.check;
      View check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.guidedactions_item_checkmark;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
      ImageView guidedactionsItemCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (guidedactionsItemCheckmark == null) {
        break missingId;
      }

      id = R.id.guidedactions_item_chevron;
      ImageView guidedactionsItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (guidedactionsItemChevron == null) {
        break missingId;
      }

      id = R.id.guidedactions_item_content;
      NonOverlappingLinearLayout guidedactionsItemContent = ViewBindings.findChildViewById(rootView, id);
      if (guidedactionsItemContent == null) {
        break missingId;
      }

      id = R.id.guidedactions_item_description;
      LegacyBoldView guidedactionsItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (guidedactionsItemDescription == null) {
        break missingId;
      }

      id = R.id.guidedactions_item_icon;
      ImageView guidedactionsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidedactionsItemIcon == null) {
        break missingId;
      }

      id = R.id.guidedactions_item_title;
      LegacyBoldView guidedactionsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedactionsItemTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // rootView is not a NonOverlappingLinearLayout.
      return new GuidedActionsItemBinding((NonOverlappingLinearLayout) rootView, check,
          guidedactionsItemCheckmark, guidedactionsItemChevron, guidedactionsItemContent,
          guidedactionsItemDescription, guidedactionsItemIcon, guidedactionsItemTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like the prefix
    // followed by a name ending in :id/guidedactions_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
