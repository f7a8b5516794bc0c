/*
 * Wraps the legal_agree layout: a header, a "select all" container with its own check box, five
 * LegalAgreeRow rows, a divider and a confirm text. Each inflate overload inflates the layout and
 * passes its root to bind. bind resolves all ten children by id in declaration order and
 * constructs the instance. A missing view instead raises a NullPointerException naming it. Callers
 * then reach every row and control through the public final fields, without further lookups.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.view.LegalAgreeRow;

public final class LegalAgreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegalAgreeRow agreeAgeOver14;

  /**
   * The container and its check box are resolved as two separate views, so both ids must exist
   * under the root even if the check box sits inside the container.
   */
  @NonNull
  public final LinearLayout agreeAll;

  /**
   * Resolved by its own id; it is not taken from the agreeAll container.
   */
  @NonNull
  public final AppCompatCheckBox agreeAllCheckBox;

  @NonNull
  public final LegalAgreeRow agreeMarketing;

  @NonNull
  public final LegalAgreeRow agreePrivacy;

  @NonNull
  public final LegalAgreeRow agreeService;

  @NonNull
  public final LegalAgreeRow agreeWatchaService;

  @NonNull
  public final MaltTextView confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final MaltTextView header;

  public LegalAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegalAgreeRow agreeAgeOver14, @NonNull LinearLayout agreeAll,
      @NonNull AppCompatCheckBox agreeAllCheckBox, @NonNull LegalAgreeRow agreeMarketing,
      @NonNull LegalAgreeRow agreePrivacy, @NonNull LegalAgreeRow agreeService,
      @NonNull LegalAgreeRow agreeWatchaService, @NonNull MaltTextView confirm,
      @NonNull View divider, @NonNull MaltTextView header) {
    this.rootView = rootView;
    this.agreeAgeOver14 = agreeAgeOver14;
    this.agreeAll = agreeAll;
    this.agreeAllCheckBox = agreeAllCheckBox;
    this.agreeMarketing = agreeMarketing;
    this.agreePrivacy = agreePrivacy;
    this.agreeService = agreeService;
    this.agreeWatchaService = agreeWatchaService;
    this.confirm = confirm;
    this.divider = divider;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. Any attachment happens by
    // hand just below, and for that a non-null parent is required.
    View root = inflater.inflate(R.layout.legal_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalAgreeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow, each storing its id first. With two views present and the third,
    // agree_all_check_box, absent, the break fires there, id names agree_all_check_box, and the
    // seven later ids are never searched.
    missingId: {
      id = R.id.agree_age_over14;
      LegalAgreeRow agreeAgeOver14 = ViewBindings.findChildViewById(rootView, id);
      if (agreeAgeOver14 == null) {
        break missingId;
      }

      id = R.id.agree_all;
      LinearLayout agreeAll = ViewBindings.findChildViewById(rootView, id);
      if (agreeAll == null) {
        break missingId;
      }

      id = R.id.agree_all_check_box;
      AppCompatCheckBox agreeAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeAllCheckBox == null) {
        break missingId;
      }

      id = R.id.agree_marketing;
      LegalAgreeRow agreeMarketing = ViewBindings.findChildViewById(rootView, id);
      if (agreeMarketing == null) {
        break missingId;
      }

      id = R.id.agree_privacy;
      LegalAgreeRow agreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacy == null) {
        break missingId;
      }

      id = R.id.agree_service;
      LegalAgreeRow agreeService = ViewBindings.findChildViewById(rootView, id);
      if (agreeService == null) {
        break missingId;
      }

      id = R.id.agree_watcha_service;
      LegalAgreeRow agreeWatchaService = ViewBindings.findChildViewById(rootView, id);
      if (agreeWatchaService == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaltTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      MaltTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // All ten views were found by this point. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another type.
      return new LegalAgreeBinding((ConstraintLayout) rootView, agreeAgeOver14, agreeAll,
          agreeAllCheckBox, agreeMarketing, agreePrivacy, agreeService, agreeWatchaService, confirm,
          divider, header);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
