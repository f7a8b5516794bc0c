/*
 * View binding for the inquiry layout. It inflates the layout, looks up its progress bar and web
 * view by id, and exposes them as fields next to the RelativeLayout root. bind checks each
 * required child in turn and throws a NullPointerException that names the first id it could not
 * find.
 */
package com.zenvitec.selberen.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.base.R;

public final class BzActivityInquiryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ProgressBar inquiryProgressBar;

  public final WebView inquiryWebView;

  public BzActivityInquiryBinding(RelativeLayout rootView,
      ProgressBar inquiryProgressBar, WebView inquiryWebView) {
    this.rootView = rootView;
    this.inquiryProgressBar = inquiryProgressBar;
    this.inquiryWebView = inquiryWebView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout params are not resolved against any container.
   */
  public static BzActivityInquiryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzActivityInquiryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned view as the inflated
    // root instead of the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bz_activity_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzActivityInquiryBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the resource that was missing.
    missingId: {
      id = R.id.inquiryProgressBar;
      ProgressBar inquiryProgressBar = (ProgressBar) rootView.findViewById(id);
      if (inquiryProgressBar == null) {
        break missingId;
      }

      id = R.id.inquiryWebView;
      WebView inquiryWebView = (WebView) rootView.findViewById(id);
      if (inquiryWebView == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
      return new BzActivityInquiryBinding((RelativeLayout) rootView, inquiryProgressBar,
          inquiryWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
