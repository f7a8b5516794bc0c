/*
 * View binding for the daily status item, a FrameLayout root containing a PottoBallView and a date
 * text. inflate builds the view and delegates to bind. bind finds both children by id, returns the
 * binding when both exist, and otherwise throws with the resource name of the first missing id.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.pop.potto.PottoBallView;

public final class BenefitPopViewPottoDailyStatusItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final PottoBallView pottoBall;

  public final TextView todayDate;

  public BenefitPopViewPottoDailyStatusItemBinding(FrameLayout rootView, PottoBallView pottoBall,
      TextView todayDate) {
    this.rootView = rootView;
    this.pottoBall = pottoBall;
    this.todayDate = todayDate;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BenefitPopViewPottoDailyStatusItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitPopViewPottoDailyStatusItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.benefit_pop_view_potto_daily_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitPopViewPottoDailyStatusItemBinding bind(View rootView) {
    int id;
    // Looks up pottoBall first and then todayDate; the first null breaks out with id set to that
    // view's id.
    missingId: {
      id = R.id.pottoBall;
      // The custom PottoBallView is resolved like any framework view; a view with this id of
      // another type fails with a ClassCastException.
      PottoBallView pottoBall = rootView.findViewById(id);
      if (pottoBall == null) {
        break missingId;
      }

      id = R.id.todayDate;
      TextView todayDate = rootView.findViewById(id);
      if (todayDate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once both children exist.
      return new BenefitPopViewPottoDailyStatusItemBinding((FrameLayout) rootView, pottoBall,
          todayDate);
    }
    // The message names the missing resource, for example the todayDate id when only the date view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
