/*
 * Binds the bz_view_ticker layout to typed fields; its LinearLayout root also serves as the ticker
 * message layout. inflate inflates without attaching, adds the root to a parent only when asked,
 * and passes it to bind. bind needs just one child lookup, the message TextView, and throws a
 * NullPointerException naming that ID when it is absent.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.nativead.R;

public final class BzViewTickerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout layoutTickerMessage;

  public final TextView textTickerMessage;

  public BzViewTickerBinding(LinearLayout rootView,
      LinearLayout layoutTickerMessage, TextView textTickerMessage) {
    this.rootView = rootView;
    this.layoutTickerMessage = layoutTickerMessage;
    this.textTickerMessage = textTickerMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BzViewTickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzViewTickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_view_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzViewTickerBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the ticker message layout.
      LinearLayout layoutTickerMessage = (LinearLayout) rootView;

      // This is the only assignment to id, so whenever the block is left by break, the error below
      // names textTickerMessage.
      id = R.id.textTickerMessage;
      TextView textTickerMessage = rootView.findViewById(id);
      if (textTickerMessage == null) {
        break missingId;
      }

      // rootView and layoutTickerMessage end up referencing the same view object, so changes made
      // through either field affect the other.
      return new BzViewTickerBinding((LinearLayout) rootView, layoutTickerMessage,
          textTickerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
