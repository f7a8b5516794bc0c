/*
 * Binds the ticker layout, a LinearLayout root holding one message TextView. The root itself
 * serves as layoutTickerMessage, so that field and rootView point to the same view, and only
 * textTickerMessage is found by lookup.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.nativead.NativeAdResources;

public final class BuzzNativeViewTickerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout layoutTickerMessage;

  public final TextView textTickerMessage;

  public BuzzNativeViewTickerBinding(LinearLayout rootView,
      LinearLayout layoutTickerMessage, TextView textTickerMessage) {
    this.rootView = rootView;
    this.layoutTickerMessage = layoutTickerMessage;
    this.textTickerMessage = textTickerMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzNativeViewTickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeViewTickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only. The view is attached below when attachToRoot is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(NativeAdResources.layout.buzz_native_view_ticker, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzNativeViewTickerBinding bind(View rootView) {
    // Cast before the lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before any missing-view check.
    LinearLayout layoutTickerMessage = (LinearLayout) rootView;

    int id;
    missingId: {
      id = NativeAdResources.id.textTickerMessage;
      TextView textTickerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTickerMessage == null) {
        break missingId;
      }

      return new BuzzNativeViewTickerBinding((LinearLayout) rootView, layoutTickerMessage,
          textTickerMessage);
    }
    // With a single lookup, reaching this point always means textTickerMessage was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
