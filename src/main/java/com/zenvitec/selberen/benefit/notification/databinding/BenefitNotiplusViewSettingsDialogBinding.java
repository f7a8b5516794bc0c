/*
 * Binds the benefit_notiplus_view_settings_dialog layout to twelve typed child fields plus its
 * FrameLayout root. inflate inflates the layout without attaching, adds it to the parent only on
 * request, and hands the root to bind. bind resolves each child by ID in a fixed order inside one
 * labeled block and builds the binding only after all twelve are found. The first ID that cannot
 * be found ends binding with a NullPointerException carrying its resource name, so bind never
 * returns a binding with null fields.
 */
package com.zenvitec.selberen.benefit.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.notification.R;

public final class BenefitNotiplusViewSettingsDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView imageViewLogo;

  public final TextView negativeButton;

  public final ImageView notificationIcon;

  public final ConstraintLayout notificationLayout;

  public final TextView notificationMessage;

  public final LinearLayout notificationTextLayout;

  public final TextView notificationTitle;

  public final TextView positiveButton;

  public final ImageView rewardIcon;

  public final TextView textViewMessage;

  public final TextView textViewTitle;

  public final TextView timeText;

  /**
   * The constructor stores the views as given without checking them; bind is the path that ensures
   * every field is non-null.
   */
  public BenefitNotiplusViewSettingsDialogBinding(FrameLayout rootView,
      ImageView imageViewLogo, TextView negativeButton,
      ImageView notificationIcon, ConstraintLayout notificationLayout,
      TextView notificationMessage, LinearLayout notificationTextLayout,
      TextView notificationTitle, TextView positiveButton,
      ImageView rewardIcon, TextView textViewMessage,
      TextView textViewTitle, TextView timeText) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.negativeButton = negativeButton;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationMessage = notificationMessage;
    this.notificationTextLayout = notificationTextLayout;
    this.notificationTitle = notificationTitle;
    this.positiveButton = positiveButton;
    this.rewardIcon = rewardIcon;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.timeText = timeText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BenefitNotiplusViewSettingsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitNotiplusViewSettingsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is the
    // view bind expects to cast to FrameLayout.
    View root = inflater.inflate(R.layout.benefit_notiplus_view_settings_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitNotiplusViewSettingsDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the earliest one,
      // starting with imageViewLogo, is reported.
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      // findViewById infers its target type, so a view with this ID that is not a ConstraintLayout
      // fails with ClassCastException rather than through the missing-ID path.
      ConstraintLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = rootView.findViewById(id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notificationTextLayout;
      LinearLayout notificationTextLayout = rootView.findViewById(id);
      if (notificationTextLayout == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // rewardIcon is checked like every other child; none of the twelve views is treated as
      // optional.
      id = R.id.rewardIcon;
      ImageView rewardIcon = rootView.findViewById(id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires the layout's top
      // element to be a FrameLayout.
      return new BenefitNotiplusViewSettingsDialogBinding((FrameLayout) rootView, imageViewLogo,
          negativeButton, notificationIcon, notificationLayout, notificationMessage,
          notificationTextLayout, notificationTitle, positiveButton, rewardIcon, textViewMessage,
          textViewTitle, timeText);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
